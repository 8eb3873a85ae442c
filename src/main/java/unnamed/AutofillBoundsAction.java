/*
 * Four-argument callback that stores a rectangle as the session's bounds, then asks the platform
 * AutofillManager to offer autofill for one virtual child of the host view at that rectangle. Each
 * call overwrites the same Rect held by the session.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import kotlin.Unit;

public final class AutofillBoundsAction extends LambdaBase implements QuadFunction {
    public final AutofillSession session;
    public final AutofillRequest request;

    public AutofillBoundsAction(AutofillSession autofillSession, AutofillRequest autofillRequest) {
        super(4);
        this.session = autofillSession;
        this.request = autofillRequest;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Arguments arrive as boxed Numbers in left, top, right, bottom order; a non-Number
        // argument fails the cast.
        int left = ((Number)object).intValue();
        int top = ((Number)object2).intValue();
        int right = ((Number)object3).intValue();
        int bottom = ((Number)object4).intValue();
        this.session.bounds.set(left, top, right, bottom);
        AutofillServiceHolder autofillServiceHolder = this.session.serviceHolder;
        AutofillHostView hostView = this.session.view;
        int virtualId = this.request.id;
        Rect rect = this.session.bounds;
        ((AutofillManager)autofillServiceHolder.manager).requestAutofill(hostView, virtualId, rect);
        return Unit.INSTANCE;
    }
}
