package unnamed;

/**
 * A function of one argument (Kotlin's Function1 under another R8 name), as the text-field
 * setters implement it; they are cast to m60 and the other one-argument names, which it extends.
 */
public interface SuspendFunction extends OneArgFunction {
}
