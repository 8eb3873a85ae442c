/*
 * Holds one observable state whose starting value is a packed long of zero.
 */
package unnamed;

public final class StateHolder2 {
    public final ObservableState state = ReaderUtils.stateOf(new PackedLong(0L));
}
