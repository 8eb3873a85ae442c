/*
 * Mutable holder of the four inputs of a draw pass: density, layout direction, canvas and packed
 * size, with value equality and hashing over all four.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;

public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams drawParams = (DrawParams) obj;
                if (ObjectUtils.areEqual(density, drawParams.density)) {
                    // Density and canvas are compared with ObjectUtils.areEqual, the direction by
                    // enum identity, and size through FloatCompat.sizeEquals rather than raw long
                    // equality.
                    return layoutDirection == drawParams.layoutDirection ? ObjectUtils.areEqual(canvas, drawParams.canvas) ? FloatCompat.sizeEquals(size, drawParams.size) : false : false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier. density, layoutDirection and canvas
        // must be non-null here, or hashCode throws.
        int iHashCode = ((((density.hashCode() * 31) + layoutDirection.hashCode()) * 31) + canvas.hashCode()) * 31;
        return Long.hashCode(size) + iHashCode;
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas + ", size=" + FloatCompat.sizeToString(size) + ')';
    }
}
