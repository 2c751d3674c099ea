/*
 * Node type whose type name and text form both return null.
 */
package structure.comparator;

import structure.NodeA;

public class Comparator extends NodeA {
    public String type(){
        return null;
    }

    public String toString(){
        return null;
    }
}
