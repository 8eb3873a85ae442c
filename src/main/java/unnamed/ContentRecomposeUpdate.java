/*
 * Replays a HandlerInvoker.run call with the arguments captured at construction, as a two-argument
 * function that takes an ActionSink and a number.
 */
package unnamed;

public final class ContentRecomposeUpdate extends LambdaBase implements Function2 {
    public final ContentOwner owner;
    public final SuspendFunction request;
    public final Modifier contentState;
    public final ContentScope scope;
    public final ContentOptions options;
    public final ComposableContent content;
    public final int changed;

    public ContentRecomposeUpdate(ContentOwner owner, SuspendFunction request, Modifier contentState, ContentScope scope, ContentOptions options, ComposableContent content, int changed) {
        super(2);
        this.owner = owner;
        this.request = request;
        this.contentState = contentState;
        this.scope = scope;
        this.options = options;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object input, Object changes) {
        ActionSink sink = (ActionSink) input;
        ((Number) changes).intValue();
        // Bit 0 is forced on before adjustment, e.g. stored 4 becomes 5.
        int newChanged = JsonBodies.adjustFlags(changed | 1);
        HandlerInvoker.run(owner, request, contentState, scope, options, content, sink, newChanged);
        return Unit.INSTANCE;
    }
}
