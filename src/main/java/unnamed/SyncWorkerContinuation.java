/*
 * Suspension state for the worker's refreshCredential: its fields keep values and a label across
 * suspensions, and invokeSuspend stores the result and calls refreshCredential again with this
 * same object.
 */
package unnamed;

import cl.galrebex.meridian.retailgo.storage.MeridianDatabase;
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncWorkerContinuation extends ContinuationImpl {
    public CredentialRef controller;
    public Object pendingValue;
    public MeridianDatabase weirdModifier;
    public Object result;
    public int label;
    public final MeridianSyncWorker allFixed;

    public SyncWorkerContinuation(MeridianSyncWorker worker, ContinuationImpl completion) {
        super(completion);
        allFixed = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits, e.g. label 1 becomes 0x80000001.
        label |= 0x80000000;
        MeridianSyncWorker.Companion companion = MeridianSyncWorker.Companion;
        return allFixed.refreshCredential(this);
    }
}
