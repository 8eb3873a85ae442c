package unnamed;

public abstract class va {
    /** The throw the Kotlin compiler puts after an exhaustive when that matched no branch. */
    public static void l() {
        Preconditions2.unreachable();
    }
}
