/*
 * Runs one of several form actions, chosen by a mode number fixed at construction, against the
 * AutofillForm it holds. invoke switches on that mode and either dismisses the form through
 * ArrayUtils, calls the form's presenter, moves focus, or handles session release. Dismiss modes
 * return Unit.INSTANCE; every other mode returns Boolean.TRUE.
 */
package unnamed;

public final class ActionDispatcher implements Callable {
    public final int mode;
    public final AutofillForm host;

    public ActionDispatcher(AutofillForm autofillForm, int mode) {
        this.mode = mode;
        this.host = autofillForm;
    }

    @Override // unnamed.Callable
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AutofillForm host = this.host;
        // Modes 0 and 4 do the same dismissal. Any mode outside 0 to 6, for example 7, falls to
        // the default branch.
        switch (mode) {
            case 0:
                ArrayUtils.dismiss(host);
                return unit;
            case 1:
                host.presenter.expand(true);
                return Boolean.TRUE;
            case 2:
                host.presenter.collapse(true);
                return Boolean.TRUE;
            case 3:
                host.presenter.clear();
                return Boolean.TRUE;
            case 4:
                ArrayUtils.dismiss(host);
                return unit;
            case 5:
                host.presenter.confirm();
                return Boolean.TRUE;
            case 6:
                // Focuses the field whose position is host.settings.index, reached through the
                // session's controller.
                host.session.controller.form.fields.focus(host.settings.index);
                return Boolean.TRUE;
            default:
                FormSession session = host.session;
                FormCallbacks callbacks = host.callbacks;
                // A detached session only notifies the callbacks; an attached one releases its
                // handle instead.
                if (!session.isAttached()) {
                    FormCallbacks.notifyDefault(callbacks);
                } else {
                    FormHandle handle = session.handle;
                    // With no handle nothing is released, yet TRUE is still returned. A handle
                    // that is not a FormHandleImpl would make the cast throw ClassCastException.
                    if (handle != null) {
                        ((FormHandleImpl) handle).release();
                    }
                }
                return Boolean.TRUE;
        }
    }
}
