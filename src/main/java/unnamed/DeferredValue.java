/*
 * Completes at most once: complete stores the value, or NULL_VALUE for null, only while the slot
 * is still null, then finishes.
 */
package unnamed;

public final class DeferredValue extends FutureBase {

    @Override
    public final boolean setException(Throwable th) {
        throw null;
    }

    public final boolean complete(Object obj) {
        Object value = obj == null ? FutureBase.NULL_VALUE : obj;
        if (FutureBase.atomics.casValue(this, null, value)) {
            FutureBase.finish(this);
            return true;
        }
        return false;
    }
}
