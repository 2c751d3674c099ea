/*
 * Placeholder leaf of a pattern: it has no range of its own, only a son reference, which the
 * caller reads through getSon after a successful applyPattern.
 */
package structure;

/**
 * Cut node of a pattern: it stands for a subtree, which applyPattern binds as its son.
 */
public class NoeudDeCoupure extends SimpleNodeA {

    /**
     * A son set in advance does not fix the match; the tests show it replaced by the subtree
     * found.
     */
    private SimpleNodeA son;

    /**
     * Get the bound subtree.
     * @return the son of this cut node.
     */
    public SimpleNodeA getSon() {
        return son;
    }

    /**
     * Bind a subtree.
     * @param node is the new son of this cut node.
     */
    public void setSon(SimpleNodeA node) {
        this.son = node;
    }

    /**
     * Get the type name of this node.
     * @return the type name of this node.
     */
    @Override
    public String type() {
        return "NoeudDeCoupure";
    }
}
