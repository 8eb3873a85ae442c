/*
 * Runs a block only between two lifecycle events. The start event launches it in scope as a
 * LockedBlock built with the dispatcher and stores the job in jobHolder. The stop event cancels
 * and clears that job, and ON_DESTROY resumes the continuation so the waiting caller can go on.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleObserver {
    public final LifecycleEvent startState;
    public final CredentialRef jobHolder;
    public final CoroutineScope scope;
    public final LifecycleEvent stopState;
    public final PendingContinuation continuation;
    public final SyncLock dispatcher;
    public final SuspendStep block;

    public LifecycleJobObserver(LifecycleEvent startState, CredentialRef jobHolder, CoroutineScope scope, LifecycleEvent stopState, PendingContinuation continuation, SyncLock dispatcher, SuspendStep block) {
        this.startState = startState;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopState = stopState;
        this.continuation = continuation;
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        LifecycleEvent startState = this.startState;
        CredentialRef jobHolder = this.jobHolder;
        if (event == startState) {
            SuspendStep block = this.block;
            SyncLock dispatcher = this.dispatcher;
            LockedBlock job = new LockedBlock(dispatcher, block, null, 6);
            // Kept in jobHolder so the stop branch can find and cancel it.
            jobHolder.value = BuildersKt.launch(scope, null, null, job, 3);
        } else {
            if (event == stopState) {
                FlowHolder holder = (FlowHolder) jobHolder.value;
                // Null means no job is held, e.g. when stop arrives before start.
                if (holder != null) {
                    holder.cancel(null);
                }
                jobHolder.value = null;
            }
            // This is not an else, so when stopState is ON_DESTROY the job is cancelled before the
            // continuation resumes.
            if (event == LifecycleEvent.ON_DESTROY) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
