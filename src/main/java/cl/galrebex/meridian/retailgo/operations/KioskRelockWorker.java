/*
 * A background job, scheduled by MainActivity at the policy's expiry, that brings the register
 * back to the front once the policy no longer grants an unlocked period. Launching MainActivity
 * re-runs its policy enforcement, which locks the device when it is device owner.
 */
package cl.galrebex.meridian.retailgo.operations;

import android.content.Context;
import android.content.Intent;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker.Result.Success;
import androidx.work.WorkerParameters;

import cl.galrebex.meridian.retailgo.MainActivity;
import cl.galrebex.meridian.retailgo.storage.KioskPolicySecret;

import java.time.Instant;

import kotlin.coroutines.Continuation;

import unnamed.KioskPolicy;
import unnamed.FailureResult2;

public final class KioskRelockWorker extends CoroutineWorker {
    public KioskRelockWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context appCtx = getApplicationContext();
        Context ctx = appCtx;
        // Same loading rule as MainActivity: any failure counts as no policy, and no policy or a
        // passed expiry counts as expired.
        Object loadResult;
        try {
            KioskPolicySecret storage = new KioskPolicySecret(ctx);
            loadResult = storage.load();
        } catch (Throwable _e) {
            loadResult = new FailureResult2(_e);
        }
        KioskPolicy policy = (loadResult instanceof FailureResult2) ? null : (KioskPolicy) loadResult;
        boolean withinExpiry = policy != null && policy.expiry != null && Instant.now().isBefore(policy.expiry);

        if (!withinExpiry) {
            Intent launchIntent = new Intent(ctx, MainActivity.class);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ctx.startActivity(launchIntent);
        }

        // Success is returned whether or not anything was launched, so a finished run is never
        // retried.
        Success result = new Success();
        return result;
    }
}
