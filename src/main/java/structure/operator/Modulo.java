/*
 * Interval node for the % operator: Eval derives a result range from the lower bound of the right
 * operand's range, compared against the left operand's range. Error sums the two operands' error
 * bounds. NESOE offers no rewrites.
 */
package structure.operator;

import java.util.LinkedList;

import structure.NodeA;
import structure.SimpleNodeA;

/**
 * % Operator
 */
public class Modulo extends Operator {

    public String type(){
        return "Modulo";
    }

    public String toString(){
        return " % ";
    }

    /**
     * Creates a new Modulo node.
     * @return Returns a new Modulo object.
     */
    public SimpleNodeA clone(){
        return new Modulo();
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Eval(SimpleNodeA left, SimpleNodeA right) {
        float[] newRange = new float[2];
        // The range stays [0, 0] when no branch below matches. For example, left [5, 9] with right
        // [-2, 3] has a right lower bound below 5 that is not positive.
        newRange[0] = 0;
        newRange[1] = 0;

        // The right lower bound lies inside the left range. For example, left [0, 10] with right
        // [3, 5] gives [0, 3].
        if(right.getRange()[0] >= left.getRange()[0] && right.getRange()[0] <= left.getRange()[1]) {
            newRange[0] = 0;
            newRange[1] = right.getRange()[0];
        } else if (right.getRange()[0] < left.getRange()[0] && right.getRange()[0] > 0){
            // For example, left [10, 20] with right [3, 5] gives [0, 3].
            newRange[0] = 0;
            newRange[1] = right.getRange()[0];
        } else if (right.getRange()[0] > left.getRange()[1]){
            // The right lower bound is above the whole left range, so the left range is kept. For
            // example, left [1, 4] with right [7, 9] gives [1, 4].
            newRange[0] = left.getRange()[0];
            newRange[1] = left.getRange()[1];
        }
        range = newRange;
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Error(SimpleNodeA left, SimpleNodeA right) {
        float[] newRange = new float[2];
        // Lower and upper error bounds are added component by component.
        newRange[0] = left.getRange()[0] + right.getRange()[0];
        newRange[1] = left.getRange()[1] + right.getRange()[1];
        error = newRange;
    }

    public LinkedList<NodeA> NESOE() {

        LinkedList<NodeA> results = new LinkedList<>();

        return results;
    }
}
