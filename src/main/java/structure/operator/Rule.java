/*
 * Rule.NESOE returns an empty list. main builds two Plus trees with Variable sons A and B placed
 * in swapped positions, displays them around " = ", and prints whether pattern.isPattern(applied)
 * holds.
 */
package structure.operator;

import java.util.LinkedList;

import structure.NodeA;
import structure.terminal.Variable;

public class Rule {

    public LinkedList<NodeA> NESOE(Operator operator){
        return new LinkedList<>();
    }

    public static void main(String[] args){

        // Both variables receive this same zero-filled array as their range.
        float[] test = new float[2];

        NodeA pattern = new Plus();
        NodeA applied = new Plus();

        Variable A = new Variable("A", test);
        Variable B = new Variable("B", test);

        pattern.setFD(A);
        pattern.setFG(B);
        applied.setFD(B);
        applied.setFG(A);

        pattern.Display();
        System.out.print(" = ");
        applied.Display();
        System.out.println(pattern.isPattern(applied));
    }
}
