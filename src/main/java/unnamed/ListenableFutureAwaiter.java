/*
 * Awaits a future from a suspending caller: a finished future is read at once, otherwise the
 * caller suspends until a listener resumes it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class ListenableFutureAwaiter {

    public static final String TAG = LogTags.tagFor("WorkerWrapper");

    public static final Object awaitFuture(FutureValue future, final WorkTask worker, ContinuationRef continuation) {
        if (future.isDone()) {
            try {
                boolean interrupted = false;
                // Retries get after an interrupt and restores the interrupt flag afterwards, so a
                // done future is still read while the thread keeps its interrupted status.
                while (true) {
                    try {
                        Object obj = future.get();
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        return obj;
                    } catch (InterruptedException unused) {
                        interrupted = true;
                    } catch (Throwable th) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw th;
                    }
                }
            } catch (ExecutionException e) {
                // Throws the underlying cause rather than the ExecutionException wrapper.
                throw rethrow(e.getCause());
            }
        }
        SuspendedCall call = new SuspendedCall(1, DeviceIdentity.intercepted(continuation));
        call.initCancellability();
        future.addListener(new FutureListener(future, call, 5), SameThreadExecutor.INSTANCE);
        // Cancelling the suspended call runs a CancelHandler built with the worker and the future.
        call.invokeOnCancellation(new CancelHandler(10, worker, future));
        return call.getResult();
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so any Throwable, checked or not, leaves here unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
