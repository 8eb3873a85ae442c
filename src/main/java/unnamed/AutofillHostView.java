package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stands for Compose ui's AndroidComposeView, the view autofill is requested for (final in
 * Compose, so a holder type: AutofillBoundsAction only passes it on to AutofillManager).
 */
public class AutofillHostView extends View {
    public AutofillHostView(Context context) {
        super(context);
    }
}
