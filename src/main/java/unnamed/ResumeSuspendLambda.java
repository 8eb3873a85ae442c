package unnamed;

public final class ResumeSuspendLambda extends sp {
    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through ag0.L and is then returned unchanged.
        ag0.L(obj);
        return obj;
    }

    public ResumeSuspendLambda(rp owner, pq completion) {
        super(owner, completion);
    }
}
