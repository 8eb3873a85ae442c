package unnamed;

/**
 * A function of no arguments whose body is get, or produce (Kotlin's Function0 under two more R8
 * names); its implementers are also cast to Action0, b60 and the callback names.
 */
public interface Producer extends Action0 {
    default Object get() {
        return produce();
    }

    default Object produce() {
        return get();
    }

    @Override
    default Object run() {
        return get();
    }
}
