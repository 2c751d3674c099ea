/*
 * Addition operator: Eval adds the operands' bounds, Error adds their errors plus one rounding
 * ulp, and NESOE lists the rewrites of this single node. Error reads the operands' ranges rather
 * than this node's own range, so it does not depend on Eval having run first. Both operands must
 * already have their range and error set.
 */
package structure.operator;

import java.util.LinkedList;

import structure.NodeA;
import structure.SimpleNodeA;

/**
 * + Operator
 */
public class Plus extends Operator {

    public String type(){
        return "Plus";
    }

    public String toString(){
        return " + ";
    }

    /**
     * Creates a new Plus node.
     * @return Returns a new Plus object.
     */
    public SimpleNodeA clone(){
        // The new Plus has no sons, range or error; NodeA.Clone then attaches copies of the sons.
        return new Plus();
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Eval(SimpleNodeA left, SimpleNodeA right){

        float[] newRange = new float[2];
        // Bounds are added pairwise: [1,2] + [-3,5] gives [-2,7].
        newRange[0] = left.getRange()[0] + right.getRange()[0];
        newRange[1] = left.getRange()[1] + right.getRange()[1];

        range = newRange;
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Error(SimpleNodeA left, SimpleNodeA right){

        float[] newError = new float[2];

        // One ulp of the matching sum of range bounds is added for the rounding of the sum itself.
        newError[0] = left.getError()[0] + right.getError()[0] + Math.ulp(left.getRange()[0] + right.getRange()[0]);
        // With A [1,2] and B [-3,5] whose errors add to zero, the result is [ulp(-2f), ulp(7f)].
        newError[1] = left.getError()[1] + right.getError()[1] + Math.ulp(left.getRange()[1] + right.getRange()[1]);

        error = newError;
    }

    public LinkedList<NodeA> NESOE() {

        LinkedList<NodeA> results = new LinkedList<>();

        //Commutativity -> A+B = B+A

        // The sons are swapped on a clone, so this node is left unchanged.
        Operator temp = (Operator) Clone();
        // The right son is held in tempSA so that it survives the overwrite in setFD.
        SimpleNodeA tempSA = temp.Fd();
        temp.setFD(temp.Fg());
        temp.setFG(tempSA);
        results.add(temp);

        // The list has exactly one entry, so A + B yields [B + A].
        return results;
    }
}
