package unnamed;

/**
 * A function of two arguments (Kotlin's Function2) under another name; see TwoArgLambda.
 */
public interface BinaryFunction extends TwoArgLambda {
}
