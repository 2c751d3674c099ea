/*
 * Checks three things: that Clone gives a deep copy which is equal to its source, that inTreeMap
 * reports whether an equal tree is already stored under its signature key, and that leaf equality
 * takes both the name and the range into account.
 */
package structure.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static structure.operator.Trees.node;
import static structure.operator.Trees.var;

import java.util.LinkedList;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import structure.NodeA;
import structure.terminal.Constante;
import structure.terminal.Variable;

class EqualityTest {

    /**
     * Builds (A[1,2] + B[3,4]) * last, where last has the default range [0,1].
     */
    private static Multiplication tree(String last) {
        return node(new Multiplication(), node(new Plus(), var("A", 1, 2), var("B", 3, 4)), var(last));
    }

    @Test
    void cloneCopiesTheWholeBranch() {
        Multiplication source = tree("C");
        Multiplication copy = (Multiplication) source.Clone();

        assertEquals(source, copy);
        assertNotSame(source, copy);
        assertNotSame(source.Fg(), copy.Fg());
        assertNotSame(source.Fd(), copy.Fd());
        // The grandsons are distinct objects too, which shows that the copy recurses down to the
        // leaves.
        assertNotSame(((NodeA) source.Fg()).Fg(), ((NodeA) copy.Fg()).Fg());
        assertNotSame(((NodeA) source.Fg()).Fd(), ((NodeA) copy.Fg()).Fd());
    }

    @Test
    void treeMapFindsAnEqualButDistinctTree() {
        TreeMap<String, LinkedList<NodeA>> treeMap = new TreeMap<>();

        // The first call stores the tree and returns false, and the second finds an equal but
        // distinct tree and returns true. The D tree differs only in a leaf name, so it shares the
        // signature key, which explains one key holding a list of two trees.
        assertFalse(tree("C").inTreeMap(treeMap));
        assertTrue(tree("C").inTreeMap(treeMap));
        assertFalse(tree("D").inTreeMap(treeMap));
        assertEquals(1, treeMap.size());
        assertEquals(2, treeMap.firstEntry().getValue().size());
    }

    @Test
    void leavesAreEqualByNameAndRangeAndCopiedWithTheirType() {
        // Separately built leaves with the same name and range are equal.
        assertEquals(var("A", 1, 2), var("A", 1, 2));
        assertNotEquals(var("A", 1, 2), var("B", 1, 2));
        assertNotEquals(var("A", 1, 2), var("A", 1, 3));
        assertNotEquals(new Constante(new float[] {2, 2}), new Constante(new float[] {3, 3}));

        Plus typed = node(new Plus(), new Variable("A", new float[] {1, 2}, "int"), var("B"));
        // Copying the branch keeps the Variable's type definition, int.
        assertEquals("int", ((Variable) ((NodeA) typed.Clone()).Fg()).getTypeDef());
    }
}
