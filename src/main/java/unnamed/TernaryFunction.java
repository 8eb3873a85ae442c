package unnamed;

/**
 * A function of three arguments (Kotlin's Function3) under another name; see ThreeArgFunction.
 */
public interface TernaryFunction extends ThreeArgFunction {
}
