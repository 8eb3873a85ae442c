package unnamed;

/**
 * The one value a coroutine body starts with, as kotlin.Unit is.
 */
public final class l32 {
    public static final l32 a = new l32();

    private l32() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
