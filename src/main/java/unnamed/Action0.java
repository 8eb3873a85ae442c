package unnamed;

/**
 * A function of no arguments whose body is run (Kotlin's Function0 under another R8 name); it can
 * be cast to b60 and the callback names.
 */
public interface Action0 extends b60 {
    Object run();

    @Override
    default Object a() {
        return run();
    }
}
