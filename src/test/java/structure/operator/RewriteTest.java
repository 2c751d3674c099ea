/*
 * Checks the rewriting steps: NESOE rewrites only the node it is called on, BESOE collects
 * whole-tree rewrites made at every position and leaves the input unchanged, and EUD_K repeats the
 * expansion for a given number of rounds.
 */
package structure.operator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static structure.operator.Trees.node;
import static structure.operator.Trees.var;

import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

import structure.NodeA;
import structure.SimpleNodeA;

class RewriteTest {

    private static Plus sum(SimpleNodeA fg, SimpleNodeA fd) {
        return node(new Plus(), fg, fd);
    }

    private static Multiplication product(SimpleNodeA fg, SimpleNodeA fd) {
        return node(new Multiplication(), fg, fd);
    }

    @Test
    void nesoeRewritesOneNode() {
        Plus ab = sum(var("A"), var("B"));
        Plus cd = sum(var("C"), var("D"));

        // List equality goes through equals and so through equal, which compares the trees by
        // structure.
        assertEquals(List.of(sum(var("B"), var("A"))), ab.NESOE());
        // A product gives, in order: the swapped product, then the right factor distributed over
        // the left sum, then the left factor distributed over the right sum.
        assertEquals(List.of(product(cd, ab),
                        sum(product(cd, var("A")), product(cd, var("B"))),
                        sum(product(ab, var("C")), product(ab, var("D")))),
                product(ab, cd).NESOE());
        // Modulo offers no rewrite.
        assertTrue(node(new Modulo(), ab, cd).NESOE().isEmpty());
    }

    @Test
    void besoeRewritesEveryPositionOfTheTree() {
        Multiplication ab = product(var("A"), var("B"));
        Plus inner = sum(ab, var("C"));
        Multiplication root = product(inner, var("D"));
        LinkedList<NodeA> results = new LinkedList<>();

        root.BESOE(root, results);

        // The rewrites come in preorder: first the root's two, then the commuted inner sum and
        // then the commuted A * B, each one placed inside a full copy of the tree.
        assertEquals(List.of(product(var("D"), sum(product(var("A"), var("B")), var("C"))),
                        sum(product(var("D"), product(var("A"), var("B"))), product(var("D"), var("C"))),
                        product(sum(var("C"), product(var("A"), var("B"))), var("D")),
                        product(sum(product(var("B"), var("A")), var("C")), var("D"))),
                results);
        // The original nodes are still the same objects with the same structure, so BESOE works
        // only on copies.
        assertSame(inner, root.Fg());
        assertSame(ab, inner.Fg());
        assertEquals(product(sum(product(var("A"), var("B")), var("C")), var("D")), root);
    }

    @Test
    void eudKExpandsEachTreeOnce() {
        Plus ab = sum(var("A"), var("B"));

        // With zero rounds the input list comes back unchanged.
        assertEquals(List.of(ab), ab.EUD_K(new LinkedList<>(List.of(ab)), 0));
        // Round 1 expands only the first of the two equal inputs into B + A, round 2 turns it back
        // into A + B, and round 3 finds A + B already expanded.
        assertEquals(List.of(ab, ab, sum(var("B"), var("A")), ab),
                ab.EUD_K(new LinkedList<>(List.of(ab, sum(var("A"), var("B")))), 3));
    }
}
