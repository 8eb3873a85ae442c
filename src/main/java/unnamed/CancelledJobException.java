/*
 * A cancellation exception that also records the Job it came from. Equality and hashing both use
 * the message, the job with null replaced by NonCancellable.INSTANCE, and the cause, so the two
 * stay consistent. toString appends the same normalized job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

public final class CancelledJobException extends CancellationException {
    /**
     * Transient, so the job is not serialized with the exception and reads as null after
     * deserialization.
     */
    public final transient Job job;

    public CancelledJobException(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        // With no cause, the cause is left uninitialized and getCause returns null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // super.fillInStackTrace is not called, so each instance carries an empty stack trace and
        // creating one does not capture the stack.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CancelledJobException) {
            CancelledJobException other = (CancelledJobException) obj;
            // A missing job compares as the default job.
            Object otherJob = other.job == null ? NonCancellable.INSTANCE : other.job;
            Object thisJob = this.job == null ? NonCancellable.INSTANCE : this.job;
            return DeviceIdentity.areEqual(other.getMessage(), getMessage()) && DeviceIdentity.areEqual(otherJob, thisJob) && DeviceIdentity.areEqual(other.getCause(), getCause());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        int hashCode = (message.hashCode() + 0) * 31;
        Object obj = this.job;
        if (obj == null) {
            obj = NonCancellable.INSTANCE;
        }
        int hashCode2 = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object job = this.job;
        return super.toString() + "; job=" + (job == null ? NonCancellable.INSTANCE : job);
    }
}
