package unnamed;

/**
 * A suspend block whose kind picks the step it runs. Kind 14 claims the device: first is the
 * enrollment ApiClient and second the trimmed claim token; the block returns the stored credential
 * the claim issued. The other kinds' callers are not in the build yet.
 */
public final class SuspendStep extends xt1 implements q60 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendStep(Object first, Object second, rp completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final rp create(Object value, rp completion) {
        return new SuspendStep(first, second, completion, kind);
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((SuspendStep) create(scope, rp.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(l32.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ag0.L(result);
        return ((ApiClient) first).claim((String) second);
    }
}
