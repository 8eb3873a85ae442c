/*
 * Static, stateless wrappers that each make one platform call: setters on a WindowInsets.Builder,
 * new builders, the raw coordinates of a MotionEvent, and creating and sizing a RenderNode.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class InsetsHelper {
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static float rawX(MotionEvent event) {
        // Reads the raw X of pointer index 0, the first pointer, whichever pointer raised the
        // event.
        return event.getRawX(0);
    }

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        // The builder starts from the values of the given insets, so only the setters called
        // afterwards change anything.
        return new WindowInsets.Builder(insets);
    }

    public static void setNodeSize(RenderNode node, int width, int height) {
        // The node sits at the origin, so a 100 by 40 size gives the bounds (0, 0, 100, 40).
        node.setPosition(0, 0, width, height);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    /**
     * Like rawX, this reads pointer index 0.
     */
    public static float rawY(MotionEvent event) {
        return event.getRawY(0);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
