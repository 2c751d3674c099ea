package structure.operator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static structure.operator.Trees.node;
import static structure.operator.Trees.var;

import java.util.LinkedList;

import org.junit.jupiter.api.Test;

import structure.NodeA;
import structure.terminal.Variable;

class PlusTest {

    @Test
    void evalAndErrorSumTheBounds() {
        Variable a = var("A", 1, 2);
        Variable b = var("B", -3, 5);
        Plus sum = new Plus();

        Plus outer = new Plus();

        sum.Eval(a, b);
        sum.Error(a, b);
        outer.Error(sum, var("C", 0.5f, 1));

        assertArrayEquals(new float[] {-2, 7}, sum.getRange());
        assertArrayEquals(new float[] {Math.ulp(-2f), Math.ulp(7f)}, sum.getError());
        assertArrayEquals(new float[] {Math.ulp(-2f) + Math.ulp(-1.5f), Math.ulp(7f) + Math.ulp(8f)}, outer.getError());
    }

    @Test
    void nesoeGivesTheCommutedSumOnACopy() {
        Plus sum = node(new Plus(), var("A", 0, 1), var("B", 0, 1));

        LinkedList<NodeA> results = sum.NESOE();

        assertEquals(1, results.size());
        assertEquals(node(new Plus(), var("B", 0, 1), var("A", 0, 1)), results.get(0));
        assertEquals(node(new Plus(), var("A", 0, 1), var("B", 0, 1)), sum);
    }
}
