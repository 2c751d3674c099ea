/*
 * Static helpers that build the test trees: node wires the sons into a given operator, and var
 * makes Variable leaves.
 */
package structure.operator;

import structure.NodeA;
import structure.SimpleNodeA;
import structure.terminal.Variable;

/**
 * Builds the trees of the tests.
 */
final class Trees {

    private Trees() {
    }

    /**
     * The same operator object is returned, typed as given, so calls can be nested; reusing one
     * operator overwrites its sons.
     */
    static <T extends NodeA> T node(T operator, SimpleNodeA fg, SimpleNodeA fd) {
        operator.setFG(fg);
        operator.setFD(fd);
        return operator;
    }

    static Variable var(String name, float low, float up) {
        return new Variable(name, new float[] {low, up});
    }

    static Variable var(String name) {
        // Leaves built without bounds get the range [0,1].
        return var(name, 0, 1);
    }
}
