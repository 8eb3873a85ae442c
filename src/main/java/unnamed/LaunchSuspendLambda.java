/*
 * Two-argument suspend lambda that captures a model, store, session and config. When run with a
 * scope, it hands a SuspendStep and then a ConfigStep to m22.u on that same scope.
 */
package unnamed;

public final class LaunchSuspendLambda extends xt1 implements q60 {
    public final SharedModel model;
    public final ModelStore store;
    public final ModelSession session;
    public Object scope;
    public final ModelConfig config;

    public LaunchSuspendLambda(SharedModel model, ModelStore store, ModelSession session, ModelConfig config, rp continuation) {
        // The arity of 2 matches the two parameters that d receives.
        super(2, continuation);
        this.model = model; this.store = store; this.session = session; this.config = config;
    }

    @Override
    public final rp create(Object scope, rp continuation) {
        LaunchSuspendLambda entry = new LaunchSuspendLambda(model, store, session, config, continuation);
        // invokeSuspend reads scope from this field, so create has to run before invokeSuspend; d
        // performs both calls in that order.
        entry.scope = scope;
        return entry;
    }

    @Override
    public final Object d(Object p1, Object p2) {
        return ((LaunchSuspendLambda) create((yq) p1, (rp) p2)).invokeSuspend(l32.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to ag0.L before any step is started.
        ag0.L(result);
        yq scope = (yq) this.scope;
        m22.u(scope, null, null, new SuspendStep(model, store, session, null, 2), 3);
        // Both steps get the same scope and the same trailing 3. SuspendStep is passed first, and
        // the value of this second call is returned.
        return m22.u(scope, null, null, new ConfigStep(model, config, null, 6), 3);
    }

}
