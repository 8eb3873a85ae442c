/*
 * Implements Wrapper by holding one NoOpProvider as its delegate, set once at construction.
 */
package unnamed;

public final class DelegatingWrapper implements Wrapper {
    public final NoOpProvider delegate;

    public DelegatingWrapper(NoOpProvider noOpProvider) {
        this.delegate = noOpProvider;
    }
}
