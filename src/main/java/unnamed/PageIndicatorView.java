package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.compose.material.ripple.RippleHostView;

import java.util.ArrayList;

/**
 * material-ripple's RippleContainer: the view group that holds the RippleHostViews (the real
 * one is public but final).
 *
 * onLayout and requestLayout do nothing and onMeasure always reports 0 by 0. The view takes no
 * space, and layout requests never pass up from it.
 */
public final class PageIndicatorView extends ViewGroup {
    public final int maxItems;
    public final ArrayList children;
    public final ArrayList indicators;
    public final RippleHostMapHolder viewPool;
    public int selectedIndex;

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        final int n3 = 0;
        this.setMeasuredDimension(n3, n3);
    }

    public PageIndicatorView(final Context context) {
        super(context);
        this.maxItems = 5;
        this.children = new ArrayList();
        this.indicators = new ArrayList();
        this.viewPool = new RippleHostMapHolder();
        this.setClipChildren(false);
        // Starts with a single dot, which is held in both children and indicators.
        final RippleHostView indicator = new RippleHostView(context);
        this.addView(indicator);
        this.children.add(indicator);
        this.indicators.add(indicator);
        this.selectedIndex = 1;
        this.setTag(2131099710, Boolean.TRUE);
    }
}
