/*
 * Checks the interval arithmetic of Plus, Multiplication and Modulo: the ranges produced by Eval
 * and the errors produced by Error, including an error fed through two stacked operators.
 */
package structure.operator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static structure.operator.Trees.var;

import org.junit.jupiter.api.Test;

import structure.terminal.Variable;

class IntervalTest {

    @Test
    void sumAddsBoundsAndErrors() {
        Plus sum = new Plus();
        Plus outer = new Plus();

        // The expected ulp-only errors show that these leaves contribute zero error.
        sum.Eval(var("A", 1, 2), var("B", -3, 5));
        sum.Error(var("A", 1, 2), var("B", -3, 5));
        // The range sums -2 + 0.5 = -1.5 and 7 + 1 = 8 explain the added ulp(-1.5f) and ulp(8f).
        outer.Error(sum, var("C", 0.5f, 1));

        assertArrayEquals(new float[] {-2, 7}, sum.getRange());
        assertArrayEquals(new float[] {Math.ulp(-2f), Math.ulp(7f)}, sum.getError());
        assertArrayEquals(new float[] {Math.ulp(-2f) + Math.ulp(-1.5f), Math.ulp(7f) + Math.ulp(8f)}, outer.getError());
    }

    @Test
    void productHoldsEveryProductOfItsOperands() {
        Multiplication product = new Multiplication();

        // [0.5,1.5] times [1,1] is expected as [0,2], so the product bounds are rounded out to
        // whole numbers.
        product.Eval(var("A", 0.5f, 1.5f), var("B", 1, 1));
        assertArrayEquals(new float[] {0, 2}, product.getRange());
        product.Eval(var("A", -2, 3), var("B", 4, 5));
        // The four products are -8, -10, 12 and 15, so the range is their minimum and maximum,
        // [-10,15].
        assertArrayEquals(new float[] {-10, 15}, product.getRange());

        // The sum's error, about 1e-7, times [4,5] is rounded out to [0,1].
        Plus sum = new Plus();
        Variable a = var("A", 1, 2);
        Variable b = var("B", -3, 5);
        sum.Eval(a, b);
        sum.Error(a, b);
        product.Error(sum, var("C", 4, 5));
        // The ulps come from -2 * 4 = -8 and 7 * 5 = 35, the matching bounds of the sum and of C
        // multiplied together.
        assertArrayEquals(new float[] {Math.ulp(-8f), 1 + Math.ulp(35f)}, product.getError());
    }

    @Test
    void moduloStoresItsIntervalAndError() {
        Modulo modulo = new Modulo();

        // A dividend range that reaches the divisor gives [0, largest possible remainder]; here
        // that is [0,5].
        modulo.Eval(var("A", 2, 10), var("B", 5, 6));
        assertArrayEquals(new float[] {0, 5}, modulo.getRange());
        modulo.Eval(var("A", 8, 10), var("B", 3, 4));
        assertArrayEquals(new float[] {0, 3}, modulo.getRange());
        modulo.Eval(var("A", 2, 4), var("B", 7, 9));
        // A dividend that is always below the divisor keeps its own range, [2,4].
        assertArrayEquals(new float[] {2, 4}, modulo.getRange());
        modulo.Eval(var("A", 2, 4), var("B", -1, 1));
        // A divisor range that contains zero yields [0,0].
        assertArrayEquals(new float[] {0, 0}, modulo.getRange());

        modulo.Error(var("A", 1, 2), var("B", 3, 4));
        assertArrayEquals(new float[] {4, 6}, modulo.getError());
    }
}
