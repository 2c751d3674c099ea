package structure;

/**
 * Marks the parts of an expression: operators and terminals.
 */
public interface Expression {
}
