/*
 * Draws a painter into a draw scope in one of three ways, set when the handler is built. If
 * selected, it draws at the stored size. If the width packed in the stored size is under the
 * threshold, it draws inside an inset, then restores the draw context. Otherwise it draws at a
 * scaled size with the stored offsets and tracker.
 */
package unnamed;

public final class DragGestureHandler implements SuspendFunction {
    public final long maxDistance;
    public final long minDistance;
    public final boolean isSelected;
    public final Painter pointer;

    public final VelocityTracker velocityTracker;

    public final float startX;
    public final float startY;
    public final long startTime;


    /**
     * The size argument is stored in startTime, threshold in startX, inset in startY, offset in
     * minDistance and dstSize in maxDistance.
     */
    public DragGestureHandler(boolean selected, ImagePainter painter, long size, float threshold, float inset, long offset, long dstSize, VelocityTracker velocityTracker) {
        this.isSelected = selected;
        this.pointer = painter;
        this.startTime = size;
        this.startX = threshold;
        this.startY = inset;
        this.minDistance = offset;
        this.maxDistance = dstSize;
        this.velocityTracker = velocityTracker;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.flush();
        CanvasDrawScope canvasDrawScope = drawScope.canvasDrawScope;
        // The high 32 bits of the packed size are read as a float. For example, a width of 40
        // against a threshold of 48 takes the inset branch.
        float width = Float.intBitsToFloat((int) (this.startTime >> 32));
        float threshold = this.startX;
        boolean selected = this.isSelected;
        Painter painter = this.pointer;
        long size = this.startTime;
        if (selected) {
            DrawHelpers.draw(drawScope, painter, 0L, 0L, size, null, 246);
        } else if (width < threshold) {
            // The inset is taken off each side. On a 100 by 100 canvas with inset 4, right and
            // bottom are both 96.
            float right = Float.intBitsToFloat((int) (canvasDrawScope.getSize() >> 32)) - this.startY;
            float bottom = Float.intBitsToFloat((int) (canvasDrawScope.getSize() & 4294967295L)) - this.startY;
            ServiceHolder serviceHolder = canvasDrawScope.drawContext;
            // The current value is saved so that the finally block can put it back after drawing.
            long milliseconds = serviceHolder.getMilliseconds();
            serviceHolder.getHandler().checkThread();
            try {
                ((ServiceHolder) ((MatrixValues) serviceHolder.delegate).owner).getHandler().translate(this.startY, this.startY, right, bottom, 0);
                DrawHelpers.draw(drawScope, painter, 0L, 0L, size, null, 246);
            } finally {
                serviceHolder.getHandler().release();
                serviceHolder.setValue(milliseconds);
            }
        } else {
            // The size is passed through DragMath.scaleTime with the threshold before it is drawn
            // at the stored offsets.
            long timeMillis = DragMath.scaleTime(size, threshold);
            DrawHelpers.draw(drawScope, painter, this.minDistance, this.maxDistance, timeMillis, this.velocityTracker, 208);
        }
        return Unit.INSTANCE;
    }
}
