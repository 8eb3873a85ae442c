package unnamed;

import android.graphics.Rect;

/**
 * Compose ui's AndroidAutofillManager as its requestAutofill lambda (AutofillBoundsAction) reads
 * it: its reusable Rect, its platform autofill manager and its view, all private there, so this
 * holder carries just those three.
 */
public final class AutofillSession {
    public final Rect bounds = new Rect();
    public AutofillServiceHolder serviceHolder;
    public AutofillHostView view;
}
