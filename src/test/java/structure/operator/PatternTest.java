/*
 * Checks pattern matching: applyPattern runs on the tree with the pattern as its argument, binds
 * the cut nodes and rejects operators of another type; isPattern runs the other way round, on the
 * pattern with the tree.
 */
package structure.operator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static structure.operator.Trees.node;
import static structure.operator.Trees.var;

import org.junit.jupiter.api.Test;

import structure.NoeudDeCoupure;
import structure.terminal.Constante;

class PatternTest {

    @Test
    void cutNodesBindTheSubtreesFound() {
        NoeudDeCoupure right = new NoeudDeCoupure();
        Multiplication bc = node(new Multiplication(), var("B"), var("C"));

        // The cut node matches the whole B * C subtree, and the bound son is that very object, not
        // a copy.
        assertTrue(node(new Plus(), var("A"), bc).applyPattern(node(new Plus(), var("A"), right)));
        assertSame(bc, right.getSon());

        NoeudDeCoupure left = new NoeudDeCoupure();
        left.setSon(new Constante(new float[] {2, 2}));
        Plus pattern = node(new Plus(), left, var("B"));
        Constante five = new Constante(new float[] {5, 5});

        // The son preset to 2 is replaced by the constant 5, yet a variable X in the same place is
        // rejected.
        assertTrue(node(new Plus(), five, var("B")).applyPattern(pattern));
        assertSame(five, left.getSon());
        assertFalse(node(new Plus(), var("X"), var("B")).applyPattern(pattern));
    }

    @Test
    void operatorsOfAnotherTypeDoNotMatch() {
        Plus pattern = node(new Plus(), node(new Multiplication(), var("A"), var("B")), var("C"));
        Plus tree = node(new Plus(), node(new Plus(), var("A"), var("B")), var("C"));

        assertFalse(tree.applyPattern(pattern));
        // The mismatch one level down, on each side, is taken into the answer.
        assertFalse(node(new Plus(), tree, var("D")).applyPattern(node(new Plus(), pattern, var("D"))));
        assertFalse(node(new Plus(), var("D"), tree).applyPattern(node(new Plus(), var("D"), pattern)));
        // Leaf names and ranges differ from the pattern's and still match.
        assertTrue(pattern.isPattern(node(new Plus(), node(new Multiplication(), var("X"), var("Y")), var("Z"))));
        // The root's type differs from the pattern's, so isPattern's own type check fails before
        // applyPattern is reached.
        assertFalse(pattern.isPattern(node(new Multiplication(), pattern.Fg(), var("C"))));
    }
}
