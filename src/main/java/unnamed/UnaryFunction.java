package unnamed;

/**
 * A function of one argument (Kotlin's Function1) under another name; see m60.
 */
public interface UnaryFunction<P1, R> extends m60<P1, R> {
}
