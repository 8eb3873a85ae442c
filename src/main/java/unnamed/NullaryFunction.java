package unnamed;

/**
 * A function of no arguments (Kotlin's Function0) under another name; see NoArgFunction.
 */
public interface NullaryFunction extends NoArgFunction {
}
