package unnamed;

/**
 * One of androidx.collection's containers under its R8 name (which one is not known), as
 * LayoutDefaults builds it with an initial capacity and with none; it holds nothing.
 */
public final class qs0 {
    public qs0(int initialCapacity) {
    }

    public qs0() {
    }
}
