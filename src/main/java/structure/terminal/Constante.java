/*
 * Constant leaf: its interval goes to Terminal, it prints as its lower bound, and it copies itself
 * as a new Constante built from this node's range array.
 */
package structure.terminal;

import structure.SimpleNodeA;

/**
 * Constant leaf.
 */
public class Constante extends Terminal {

    /**
     * Constructor with the range.
     * @param rng is the limitation of lower and upper values.
     */
    public Constante(float[] rng) {
        super(rng);
    }

    /**
     * Get the type name of this node.
     * @return the type name of this node.
     */
    @Override
    public String type() {
        return "Constante";
    }

    /**
     * Get the string content of Constante.
     * @return the value of Constante.
     */
    @Override
    public String toString() {
        // Only the lower bound is printed, so a constant with range [2,2] prints 2.0.
        return String.valueOf(this.range[0]);
    }

    /**
     * Clone this branch.
     * @return the new memory copy of this branch.
     */
    @Override
    public SimpleNodeA clone() {
        // This builds a Constante explicitly so the copy keeps its leaf type and its range.
        return new Constante(this.getRange());
    }
}
