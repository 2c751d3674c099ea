package structure.operator;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.TreeMap;

import structure.Expression;
import structure.NodeA;
import structure.NoeudDeCoupure;
import structure.SimpleNodeA;
import structure.terminal.Constante;

/**
 * Class derivate of SimpleNodeA whom are operative nodes(two sons).
 * They could be the following: +, ‑, *, /, %.
 * For each operator are specialized the methods:
 * •	Eval() which has to evaluate the resulting interval.
 * •	Error() which has to calculate the resulting accepted error.
 */
public abstract class Operator extends NodeA implements Expression{

    //Abstract member which is implemented via the children according to a specific behavior.
    public abstract void Eval(SimpleNodeA left, SimpleNodeA right);
    public abstract void Error(SimpleNodeA left, SimpleNodeA right);
    public String type(){
        return "Operator";
    }
    public abstract LinkedList<NodeA> NESOE();

    // Adds to results a copy of actualNode for each rewrite of this node and of its operator sons
    public void BESOE(NodeA actualNode, LinkedList<NodeA> results){

        // Rewrites of the root are added only when this node is the tree being rewritten.
        if(this == actualNode){

            ListIterator<NodeA> iterator = this.NESOE().listIterator();

            while(iterator.hasNext()){
                results.add(iterator.next());
            }
        }

        if(Fd() instanceof Operator){

            Operator temp = (Operator) Fd();

            ListIterator<NodeA> iterator = temp.NESOE().listIterator();

            while(iterator.hasNext()){
                // Each son rewrite is spliced in for a moment and the whole tree is cloned. Each
                // result therefore differs from actualNode at this one position.
                this.setFD(iterator.next());
                results.add((NodeA) actualNode.Clone());
            }

            // The original son is restored before recursing; otherwise later clones would carry
            // the last rewrite.
            this.setFD(temp);

            // Recursing with the same actualNode lets deeper positions be rewritten inside the
            // full tree.
            temp.BESOE(actualNode, results);
        }
        if(Fg() instanceof Operator){

            Operator temp = (Operator) Fg();

            ListIterator<NodeA> iterator = temp.NESOE().listIterator();

            while(iterator.hasNext()){
                this.setFG(iterator.next());
                results.add((NodeA) actualNode.Clone());
            }

            this.setFG(temp);

            temp.BESOE(actualNode, results);
        }
        return;
    }

    // Rewrites the trees k times, skipping trees already seen, and returns all trees produced
    public LinkedList<NodeA> EUD_K(LinkedList<NodeA> trees, int k){

        // The signature map lasts across all k rounds, so a tree seen in an earlier round is not
        // expanded again.
        TreeMap<String, LinkedList<NodeA>> treeMap = new TreeMap<>();
        LinkedList<NodeA> expressions = new LinkedList<>();
        // The result holds the input trees plus every round's results; k of zero returns just the
        // inputs.
        expressions.addAll(trees);

        for(int i = 0; i < k; i++){

            ListIterator<NodeA> iterator = trees.listIterator();
            LinkedList<NodeA> results = new LinkedList<>();

            while(iterator.hasNext()){
                NodeA tempNode = iterator.next();
                // inTreeMap also registers the tree, so only the first of equal trees is expanded.
                if((tempNode instanceof Operator) && !((Operator) tempNode).inTreeMap(treeMap))
                    ((Operator)tempNode).BESOE(tempNode, results);
            }

            // The caller's list is overwritten with the last round's results.
            trees.clear();
            trees.addAll(results);
            expressions.addAll(results);
        }

        return expressions;
    }

    // Returns true if an equal tree is already stored, otherwise stores this tree under its signature
    public boolean inTreeMap(TreeMap<String, LinkedList<NodeA>> treeMap){

        // The signature narrows the search, and equals decides among trees sharing it.
        String key = this.getSignature();

        if(treeMap.containsKey(key)){

            ListIterator<NodeA> iterator = treeMap.get(key).listIterator();

            while(iterator.hasNext()){
                NodeA temp = iterator.next();
                if(this.equals(temp))
                    return true;
            }

            treeMap.get(key).add(this);
        }
        else{
            LinkedList<NodeA> trees = new LinkedList<>();
            trees.add(this);
            treeMap.put(key, trees);
        }

        return false;
    }

    /**
     * Pattern matching method for an input value
     * @param watcher Comparison tree for querying wether pattern
     *                is matching or just a possible sub pattern
     * @return false if the sons on either side are operators of different types, or if a
     *              Constante cut node meets no Constante, or if a son's own match fails, else true.
     */
    public boolean applyPattern(NodeA watcher) {

        boolean b = true;

        // A cut node wrapping a Constante binds this node's Fg only if Fg is also a Constante.
        if (watcher.Fg() instanceof NoeudDeCoupure) {
            if (((NoeudDeCoupure) watcher.Fg()).getSon() instanceof Constante) {
                if (Fg() instanceof Constante) {
                    ((NoeudDeCoupure) watcher.Fg()).setSon(Fg());
                    b = true;
                } else {
                    b = false;
                }
            }
        }
        else if (watcher.Fg() instanceof Operator){
            if(Fg() instanceof Operator){
                // type() strings are compared by reference, which holds for subclasses returning
                // literals.
                if(Fg().type() == watcher.Fg().type()) {
                    b = ((Operator) Fg()).applyPattern((Operator) watcher.Fg());
                }
                else
                    b = false;
            }
        }

        // A cut node on the Fd side binds Fd whatever it is.
        if(watcher.Fd() instanceof NoeudDeCoupure){
            ((NoeudDeCoupure) watcher.Fd()).setSon(Fd());
        }
        else if(watcher.Fd() instanceof Operator){
            if(Fd() instanceof Operator){
                // A type mismatch on the Fd side returns false at once.
                if(Fd().type() != watcher.Fd().type())
                    return false;
                b = ((Operator) Fd()).applyPattern((Operator) watcher.Fd()) && b;
            }
        }

        return b;
    }
}
