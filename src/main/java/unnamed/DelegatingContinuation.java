package unnamed;

/**
 * Passes results straight to delegate but reports its own context, replacing the delegate's.
 */
public final class DelegatingContinuation implements rp, ar {
    public final rp delegate;
    public final pq context;

    public DelegatingContinuation(rp delegate, pq context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final ar getCallerFrame() {
        // Exposes the delegate as caller frame only when it is one. Otherwise null ends the frame
        // chain.
        rp delegate = this.delegate;
        if (delegate instanceof ar) {
            return (ar) delegate;
        }
        return null;
    }

    @Override
    public final pq getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
