package structure.terminal;

import java.util.Objects;

import structure.SimpleNodeA;

public class Variable extends Terminal {
    /**
     * The name of Variable.
     */
    private String name;
    private String typeDef;
    /**
     * Constructor with the name, range and type of value.
     * @param nm is the name of Variable.
     * @param rng is the limitation of lower and upper values.
     * @param tpd is the name of value's type.
     */
    public Variable(String nm, float[] rng, String tpd) {
        super(rng);
        this.name = nm;
        this.typeDef = tpd;
    }
    /**
     * Constructor with the name and range.
     * @param nm is the name of Variable.
     * @param rng is the limitation of lower and upper values.
     */
    public Variable(String nm, float[] rng) {
        // typeDef stays null with this constructor.
        super(rng);
        this.name = nm;
    }
    /**
     * Constructor with the range.<br>
     * Default name is "Noname".
     * @param rng is the limitation of lower and upper values.
     */
    public Variable(float[] rng) {
        // typeDef stays null here too.
        super(rng);
        this.name = "Noname";
    }
    /**
     * Check this node and another node are equal or not.
     * @param node is an another node.
     * @return true if two node are equal together, otherwise return false.
     */
    @Override
    public boolean equal(SimpleNodeA node) {
        boolean rs = super.equal(node);
        // The type is checked again because the cast below must not run when super.equal already
        // failed on type. Its false result is kept either way.
        if (this.type() != node.type()) {
            rs = false;
        } else if (!Objects.equals(this.name, ((Variable)node).name)) {
            rs = false;
        }
        return rs;
    }
    /**
     * Get the type of value.
     * @return the type of value.
     */
    public String getTypeDef() {
        return this.typeDef;
    }
    /**
     * Set the type of value.
     * @param val is the name of value's type.
     */
    public void setTypeDef(String val) {
        this.typeDef = val;
    }
    /**
     * Get the name of Variable.
     * @return the name of Variable.
     */
    public String getName() {
        return this.name;
    }
    /**
     * Set the name of Variable.
     * @param nm is the name of Variable.
     */
    public void setName(String nm) {
        this.name = nm;
    }
    /**
     * Get the type name of this node.
     * @return the type name of this node.
     */
    @Override
    public String type() {
        return "Variable";
    }
    /**
     * Get the string content of Variable.
     * @return the name of Variable.
     */
    @Override
    public String toString() {
        return this.name;
    }
    /**
     * Clone this branch.
     * @return the new memory copy of this branch.
     */
    @Override
    public SimpleNodeA clone() {
        // The copy keeps name, range and typeDef. The range values are copied into a new array by
        // the Terminal constructor.
        return new Variable(this.getName(),this.getRange(),this.getTypeDef());
    }
}
