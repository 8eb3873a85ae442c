/*
 * Callable with two dismiss behaviours chosen by kind. Both behaviours drive a visibility flag
 * held in MutableState and a dismiss callback.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements Callable {
    public final int kind;
    public final Callable onDismiss;
    public final MutableState visibleState;

    public DismissAction(Callable callable, MutableState mutableState, int i) {
        this.kind = i;
        this.onDismiss = callable;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 hides and then calls the callback on every call.
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            // Any other kind acts as a back step. While the flag is true, a call only hides; the
            // next call, with the flag already false, runs the callback.
            default:
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    this.visibleState.setValue(Boolean.FALSE);
                } else {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
