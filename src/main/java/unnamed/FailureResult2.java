/*
 * Wraps a non-null Throwable as a serializable failure value whose equality and hash follow the
 * exception, printed as "Failure(" plus the exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult2 implements Serializable {

    public final Throwable exception;

    public FailureResult2(Throwable exception) {
        // getClass throws NullPointerException for a null exception.
        exception.getClass();

        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FailureResult2 && ObjectUtils.areEqual(this.exception, ((FailureResult2) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
