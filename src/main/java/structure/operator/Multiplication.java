/*
 * Interval node for the * operator: Calc bounds the product of two intervals, and Eval applies it
 * to the operand ranges. Error adds three products (left error by right range, right error by left
 * range, and the two errors) plus an ulp rounding term at each end. NESOE returns cloned trees
 * rewritten by commutativity and, when a son is a Plus, by distributing the other son over that
 * sum.
 */
package structure.operator;

import java.util.LinkedList;

import structure.NodeA;
import structure.SimpleNodeA;

/**
 * * Operator
 */
public class Multiplication extends Operator {

    public String type(){
        return "Multiplication";
    }

    public String toString(){
        return " * ";
    }

    /**
     * Creates a new Multiplication node.
     * @return Returns a new Multiplication object.
     */
    public SimpleNodeA clone(){
        return new Multiplication();
    }

    // Bounds of the product of two intervals
    public float[] Calc(float[] Rleft, float[] Rright){

        float[] Rres = {1f, 1f};
        // Both bounds start from the floored product of the two lower ends, so the loop below can
        // only widen them.
        Rres[0] = (float) Math.floor(Rleft[0] * Rright[0]);
        Rres[1] = (float) Math.floor(Rleft[0] * Rright[0]);
        float resUp = 0f;
        float resLow = 0f;

        // Every pairing of ends is tried, because signs can make any pair the extreme. For
        // example, [-2, 3] * [1, 4] gives products -2, -8, 3 and 12, so the result is [-8, 12].
        for(int i = 0; i < Rleft.length; i++){
            for(int j = 0; j < Rright.length; j++){
                resLow = (float) Math.floor(Rleft[i] * Rright[j]);
                // Ceiling the upper candidate while flooring the lower one keeps the bounds whole
                // numbers that enclose each product.
                resUp = (float) Math.ceil(Rleft[i] * Rright[j]);

                // The lower bound takes the smallest floored product and the upper bound the
                // largest ceiled product.
                if(resLow < Rres[0])
                    Rres[0] = resLow;
                if(resUp > Rres[1])
                    Rres[1] = resUp;
            }
        }

        return Rres;
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Eval(SimpleNodeA left, SimpleNodeA right){

        this.range = Calc(left.getRange(), right.getRange());
    }

    /**
     *
     * @param left Left operand.
     * @param right Right operand.
     */
    public void Error(SimpleNodeA left, SimpleNodeA right){

        float[] newError = new float[2];

        float[] errorLeftfirst = Calc(left.getError(), right.getRange());
        float[] errorRightfirst = Calc(right.getError(), left.getRange());
        float[] errorSecondary = Calc(left.getError(), right.getError());

        // The ulp of the product of the lower range ends adds one float rounding step at that
        // magnitude. The upper bound does the same with the upper ends.
        newError[0] = errorLeftfirst[0] + errorRightfirst[0] + errorSecondary[0] + Math.ulp(left.getRange()[0] * right.getRange()[0]);
        newError[1] = errorLeftfirst[1] + errorRightfirst[1] + errorSecondary[1] + Math.ulp(left.getRange()[1] * right.getRange()[1]);

        error = newError;
    }

    public LinkedList<NodeA> NESOE() {

        LinkedList<NodeA> results = new LinkedList<>();
        Operator temp;
        SimpleNodeA tempSA;

        //Commutativity -> A*B = B*A

        temp = (Operator) Clone();
        // Fd is cloned before setFD overwrites it, so the swap keeps both original sons.
        tempSA = temp.Fd().Clone();
        temp.setFD(temp.Fg());
        temp.setFG(tempSA);
        results.add((NodeA) temp.Clone());

        //Distributivity over a sum in Fg

        temp = (Operator) Clone();
        // The new Plus gets an Fg son that multiplies Fd by the sum's Fg son, and an Fd son that
        // multiplies Fd by the sum's Fd son.
        if(temp.Fg() instanceof Plus) {
            Plus tempPlus = new Plus();
            Multiplication tempMult1 = new Multiplication();
            Multiplication tempMult2 = new Multiplication();

            tempMult1.setFG(temp.Fd().Clone());
            tempMult2.setFG(temp.Fd().Clone());
            // Each product takes its own clone of the shared operand, so the two branches do not
            // share subtrees.
            tempMult1.setFD(((NodeA) temp.Fg()).Fg().Clone());
            tempMult2.setFD(((NodeA) temp.Fg()).Fd().Clone());
            tempPlus.setFD(tempMult2);
            tempPlus.setFG(tempMult1);

            results.add((NodeA) tempPlus.Clone());
        }

        //Distributivity over a sum in Fd

        temp = (Operator) Clone();
        // This mirrors the case above with the roles swapped: Fg is multiplied by each son of the
        // Plus held in Fd.
        if(temp.Fd() instanceof Plus) {

            Plus tPlus = new Plus();
            Multiplication tMult1 = new Multiplication();
            Multiplication tMult2 = new Multiplication();

            tMult1.setFG(temp.Fg().Clone());
            tMult2.setFG(temp.Fg().Clone());
            tMult1.setFD(((NodeA) temp.Fd()).Fg().Clone());
            tMult2.setFD(((NodeA) temp.Fd()).Fd().Clone());
            tPlus.setFD(tMult2);
            tPlus.setFG(tMult1);

            results.add((NodeA) tPlus.Clone());
        }

        return results;
    }

    protected String getSignature(){
        // The mult tag goes in front of the inherited signature, so inTreeMap files products under
        // keys apart from other operators.
        return SimpleNodeA.Signature.mult.toString() + super.getSignature();
    }
}
