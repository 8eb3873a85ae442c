package unnamed;

/**
 * A scope over a fixed context, usable in try-with-resources.
 */
public final class ContextScope implements AutoCloseable, ScopeProvider {
    public final ExecutionContext context;

    public ContextScope(ExecutionContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        // Closing cancels the whole context without a cause.
        ScopeUtils.cancel(this.context, null);
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return this.context;
    }
}
