package unnamed;

public class va {
    /**
     * Made with a kind, it is the R8-merged small lambda Arrangement.spacedBy builds (kind 0, the
     * start alignment); see za.
     */
    public final int kind;

    public va(int kind) {
        this.kind = kind;
    }

    /** The throw the Kotlin compiler puts after an exhaustive when that matched no branch. */
    public static void l() {
        Preconditions2.unreachable();
    }

    /** A failed check (Kotlin's error): throws IllegalStateException with the message. */
    public static void q(String message) {
        Preconditions.throwIllegalState(message);
    }

    /** A failed requirement: throws IllegalArgumentException with the message. */
    public static void n(String message) {
        Preconditions.throwIllegalArgument(message);
    }
}
