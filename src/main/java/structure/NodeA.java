/*
 * Binary expression node that owns a left and a right subtree and builds its tree operations by
 * recursing into both of them. Clone copies the node and then replaces each son with that son's
 * own branch copy. equal checks the type through the base class and then compares the sons
 * pairwise. getSignature nests the sons' keys, Display prints the tree in infix form, and
 * isPattern checks the type before handing the match to the tree's applyPattern. Clone, equal,
 * getSignature and Display read both sons without a null check, so setFG and setFD must be called
 * first.
 */
package structure;

import java.util.Objects;

import structure.operator.Operator;

/**
 * Node with two sons: Fg on the left and Fd on the right.
 */
public abstract class NodeA extends SimpleNodeA {

    /**
     * Left son, null until setFG; it is read directly by Clone, equal, getSignature and Display.
     */
    private SimpleNodeA fg;
    private SimpleNodeA fd;

    /**
     * Get the left son.
     * @return the left son.
     */
    public SimpleNodeA Fg() {
        return fg;
    }

    /**
     * Get the right son.
     * @return the right son.
     */
    public SimpleNodeA Fd() {
        return fd;
    }

    /**
     * Set the left son.
     * @param node is the new left son.
     */
    public void setFG(SimpleNodeA node) {
        this.fg = node;
    }

    /**
     * Set the right son.
     * @param node is the new right son.
     */
    public void setFD(SimpleNodeA node) {
        this.fd = node;
    }

    /**
     * Clone this branch: this node and both sons' branches.
     * @return the new memory copy of this branch, which shares no node with it.
     */
    @Override
    public SimpleNodeA Clone() {
        // clone() may leave the copy pointing at this node's sons (field copy) or at no sons
        // (Plus.clone builds a fresh Plus), so both sons are always replaced by fresh branch
        // copies here.
        NodeA copy = (NodeA) clone();
        copy.setFG(fg.Clone());
        copy.setFD(fd.Clone());
        return copy;
    }

    /**
     * Check this tree and another tree are equal or not.
     * @param node is an another node.
     * @return true if both have the same type and equal sons.
     */
    @Override
    public boolean equal(SimpleNodeA node) {
        // The cast is reached only after super.equal has found equal type names, because && stops
        // at the first false.
        return super.equal(node) && fg.equal(((NodeA) node).fg) && fd.equal(((NodeA) node).fd);
    }

    // The sons' signatures, nested as the tree is
    @Override
    protected String getSignature() {
        // This node's own type is not part of the key, so a Plus and another operator type over
        // sons with the same signatures get the same string.
        return "(" + fg.getSignature() + "," + fd.getSignature() + ")";
    }

    /**
     * Prints this tree between brackets, e.g. (B + A).
     */
    @Override
    public void Display() {
        // For a Plus over leaves printed as B and A this gives (B + A), because Plus prints itself
        // as " + ".
        System.out.print("(");
        fg.Display();
        System.out.print(this);
        fd.Display();
        System.out.print(")");
    }

    /**
     * Whether a tree matches this tree taken as a pattern.
     * @param node is the tree to match.
     * @return true if node has this node's type and its applyPattern accepts this pattern.
     */
    public boolean isPattern(NodeA node) {
        // Here this node is the pattern and node is the tree, so applyPattern runs on the tree
        // with this as its argument.
        return node instanceof Operator && Objects.equals(type(), node.type())
                && ((Operator) node).applyPattern(this);
    }
}
