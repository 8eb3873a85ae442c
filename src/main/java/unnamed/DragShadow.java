/*
 * Renders a drawing block as the shadow of an Android drag. onDrawShadow wraps the system Canvas,
 * temporarily points the draw parameters at it with the stored density, left-to-right direction
 * and size, runs the block, then puts the previous values back. onProvideShadowMetrics unpacks the
 * same packed size into a pixel shadow size and centres the touch point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DragShadow extends View.DragShadowBuilder {
    public final DensityImpl layout;
    public final long packedSize;
    public final SuspendFunction drawBlock;

    public DragShadow(DensityImpl layout, long packedSize, SuspendFunction drawBlock) {
        this.layout = layout;
        this.packedSize = packedSize;
        this.drawBlock = drawBlock;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        DrawContext drawContext = new DrawContext();
        Canvas emptyCanvas = CanvasHolder.emptyCanvas;
        AndroidCanvas androidCanvas = new AndroidCanvas();
        androidCanvas.canvas = canvas;
        // The four previous values are saved first so they can be restored after the block runs.
        DrawParams drawParams = drawContext.params;
        Density prevDensity = drawParams.density;
        LayoutDirection prevLayoutDirection = drawParams.layoutDirection;
        Canvas2 prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;
        drawParams.density = this.layout;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = androidCanvas;
        long j = this.packedSize;
        drawParams.size = j;
        // Paired with restore below, so the block's drawing is bracketed by these two calls.
        androidCanvas.rotate();
        this.drawBlock.invoke(drawContext);
        androidCanvas.restore();
        // Restores in the same order as the swap above, leaving the parameters as they were before
        // drawing.
        drawParams.density = prevDensity;
        drawParams.layoutDirection = prevLayoutDirection;
        drawParams.canvas = prevCanvas;
        drawParams.size = prevSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point shadowSize, Point touchPoint) {
        long packedSize = this.packedSize;
        DensityImpl densityImpl = this.layout;
        // The upper 32 bits hold the width's float bits and the lower 32 the height's. For
        // example, width 200f at density 2 gives 100f, which roundToPx turns into the pixel width.
        shadowSize.set(densityImpl.roundToPx(Float.intBitsToFloat((int) (packedSize >> 32)) / densityImpl.getDensity()), densityImpl.roundToPx(Float.intBitsToFloat((int) (packedSize & 4294967295L)) / densityImpl.getDensity()));
        // Integer division centres the touch point; a 101 by 50 shadow gives (50, 25).
        touchPoint.set(shadowSize.x / 2, shadowSize.y / 2);
    }
}
