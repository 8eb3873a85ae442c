package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

/**
 * Maps view coordinates into window coordinates using the platform transformMatrixToGlobal.
 */
public final class MatrixCoordinateMapper implements wf {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void a(View view, float[] coordinates) {
        Matrix matrix = this.matrix;
        // The reset starts from identity, so nothing from the previous call leaks into this one.
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent ancestorView = view.getParent();
        // This climbs to the topmost view whose parent is not a View, which is the root used for
        // the offsets.
        while (ancestorView instanceof View) {
            view = (View) ancestorView;
            ancestorView = view.getParent();
        }
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int rootWindowOffsetX = location[0];
        int rootWindowOffsetY = location[1];
        view.getLocationInWindow(location);
        int windowOffsetX = location[0];
        int windowOffsetY = location[1];
        // Window position minus screen position of the root. Example: a root at (0,72) on screen
        // and (0,0) in its window gives a translation of (0,-72), taking screen-based values into
        // window space.
        final int x = windowOffsetX - rootWindowOffsetX;
        final int y = windowOffsetY - rootWindowOffsetY;
        matrix.postTranslate(x, y);
        r82.G(matrix, coordinates);
    }
}
