/*
 * Base for leaf expression nodes that hold a two-value range copied from the caller and a
 * two-value error starting at zero. Two nodes are equal when their type() values and both range
 * bounds match.
 */
package structure.terminal;

import structure.Expression;
import structure.SimpleNodeA;

public abstract class Terminal extends SimpleNodeA implements Expression {

    public Terminal(float[] rng) {
        super();
        // Copies the bounds into a new array so later changes to rng leave this node unchanged;
        // rng needs at least two entries.
        this.range = new float[2];
        this.range[0] = rng[0];
        this.range[1] = rng[1];
        this.error = new float[2];
        this.error[0] = 0.0f;
        this.error[1] = 0.0f;
    }

    @Override
    public boolean equal(SimpleNodeA node) {
        boolean rs = true;
        if (this.type() != node.type()) {
            rs = false;
        } else if (this.range[0] != ((Terminal) node).range[0]) {
            rs = false;
        } else if (this.range[1] != ((Terminal) node).range[1]) {
            rs = false;
        }
        return rs;
    }

    @Override
    protected String getSignature() {
        return SimpleNodeA.Signature.ter.toString();
    }
    /**
     * Get the type name of this node.
     * @return the type name of this node.
     */
    @Override
    public String type() {
        return "Terminal";
    }
}
