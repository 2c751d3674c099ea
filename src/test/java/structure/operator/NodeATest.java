package structure.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static structure.operator.Trees.node;
import static structure.operator.Trees.var;

import java.util.LinkedList;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import structure.NodeA;

class NodeATest {

    private static Multiplication tree(String last) {
        return node(new Multiplication(), node(new Plus(), var("A", 1, 2), var("B", 3, 4)), var(last, 0, 1));
    }

    @Test
    void cloneCopiesTheWholeBranch() {
        Multiplication source = tree("C");
        Multiplication copy = (Multiplication) source.Clone();

        assertEquals(source, copy);
        assertNotSame(source, copy);
        assertNotSame(source.Fg(), copy.Fg());
        assertNotSame(source.Fd(), copy.Fd());
        assertNotSame(((NodeA) source.Fg()).Fg(), ((NodeA) copy.Fg()).Fg());
        assertNotSame(((NodeA) source.Fg()).Fd(), ((NodeA) copy.Fg()).Fd());
    }

    @Test
    void treeMapFindsAnEqualButDistinctTree() {
        TreeMap<String, LinkedList<NodeA>> treeMap = new TreeMap<>();

        assertFalse(tree("C").inTreeMap(treeMap));
        assertTrue(tree("C").inTreeMap(treeMap));
        assertFalse(tree("D").inTreeMap(treeMap));
        assertEquals(1, treeMap.size());
        assertEquals(2, treeMap.firstEntry().getValue().size());
    }

    @Test
    void isPatternRefusesAnotherOperatorType() {
        Plus pattern = node(new Plus(), var("A", 0, 1), var("B", 0, 1));

        assertTrue(pattern.isPattern(node(new Plus(), var("C", 0, 1), var("D", 0, 1))));
        assertFalse(pattern.isPattern(node(new Multiplication(), var("A", 0, 1), var("B", 0, 1))));
    }
}
