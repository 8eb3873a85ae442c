/*
 * Wraps a handle whose kind is fixed at construction and picks how toString labels it. The handle
 * is read only there.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancellableHandler implements uv0 {
    public final int kind;
    public final Object handle;

    public CancellableHandler(int kind, Object handle) {
        this.kind = kind;
        this.handle = handle;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Object handle = this.handle;
        // Kind 0 casts the handle to ScheduledFuture, 1 to m60, and any other value to gw. A
        // non-null handle of another type throws ClassCastException.
        switch (kind) {
            case 0:
                return "CancelFutureOnCancel[" + (ScheduledFuture) handle + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((m60) handle).getClass().getSimpleName() + "@" + hs.t(this) + "]";
            default:
                return "DisposeOnCancel[" + (gw) handle + "]";
        }
    }
}
