/*
 * Declares the drawing operations a canvas offers: clipping, arc, circle, oval, line, image and
 * path drawing, save and restore, and scale, translate and matrix transforms.
 */
package unnamed;

public interface Canvas2 {
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(PathData path);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintSpec paint);

    void drawBounds(Event rect, PaintSpec paint);

    void drawCircle(float radius, long color, PaintSpec paint);

    void drawImage(ImageAsset image, long topLeftOffset, long size, long dstSize, PaintSpec paint);

    void drawLine(long j, long j2, PaintSpec paint);

    void drawOval(float left, float top, float right, float bottom, PaintSpec paint);

    void drawPath(ImageAsset path, PaintSpec paint);

    void drawRoundRect(PathData roundRect, PaintSpec paint);

    void finish();

    void flushState();

    void restore();

    void rotate();

    void save();

    void scale(float sx, float sy);

    void transform(float[] matrix);

    void translate(float dx, float dy);

    /**
     * Passes the rectangle's left, top, right and bottom edges to clipRect with clip op 1.
     */
    static void drawRect(Canvas2 canvas2, Event rect) {
        canvas2.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
