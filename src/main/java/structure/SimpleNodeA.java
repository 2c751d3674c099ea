/*
 * Base of every tree node, holding the value and error intervals as two-element float arrays in
 * the order lower, upper, which subclasses fill in. Equality here compares type names only,
 * subclasses add their own parts, and equals forwards to equal so that List.equals compares trees
 * by structure. clone gives a field-level copy, and Clone is the branch copy, which NodeA
 * overrides to recurse into the sons.
 */
package structure;

import java.util.Objects;

/**
 * Base of every node of an expression tree, leaf or operator.
 * It carries the value interval (range) and the error interval (error) of the node.
 */
public abstract class SimpleNodeA implements Cloneable {

    /**
     * Tags that begin the signature of a node.
     */
    public enum Signature { ter, mult }

    /**
     * Index 0 is the lower bound and index 1 the upper bound; the field stays null until a
     * constructor or Eval sets it, and getRange returns this same array, so a caller that writes
     * into it changes the node.
     */
    protected float[] range;
    protected float[] error;

    /**
     * Get the value interval of this node.
     * @return the lower and upper values.
     */
    public float[] getRange() {
        return range;
    }

    /**
     * Get the error interval of this node.
     * @return the lower and upper errors.
     */
    public float[] getError() {
        return error;
    }

    /**
     * Get the type name of this node.
     * @return the type name of this node.
     */
    public abstract String type();

    /**
     * Check this node and another node are equal or not.
     * @param node is an another node.
     * @return true if both nodes have the same type.
     */
    public boolean equal(SimpleNodeA node) {
        return Objects.equals(this.type(), node.type());
    }

    /**
     * Two nodes are equal when equal() says so.
     * @param obj is an another object.
     * @return true if obj is a node equal to this one.
     */
    @Override
    public boolean equals(Object obj) {
        // null and objects that are not nodes give false, because instanceof is false for them.
        return obj instanceof SimpleNodeA && equal((SimpleNodeA) obj);
    }

    // Key that groups the trees of the same shape
    protected String getSignature() {
        return type();
    }

    /**
     * Creates a new node of the same kind; this one is a plain copy of the fields.
     * @return Returns the new node.
     */
    @Override
    public SimpleNodeA clone() {
        try {
            return (SimpleNodeA) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone is not expected to throw; the checked
            // exception is only wrapped here.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Clone this branch.
     * @return the new memory copy of this branch.
     */
    public SimpleNodeA Clone() {
        // A leaf has no sons, so a copy of its own fields already makes the whole branch.
        return clone();
    }

    /**
     * Prints this node.
     */
    public void Display() {
        System.out.print(this);
    }
}
