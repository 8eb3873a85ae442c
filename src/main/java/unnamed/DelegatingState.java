/*
 * Holds a lazily created value built from an IndexProvider over the given int.
 */
package unnamed;

public final class DelegatingState implements StateProvider {
    public final LazyRef state;

    public DelegatingState(int value) {
        state = ReaderUtils.lazyValue(new IndexProvider(value));
    }
}
