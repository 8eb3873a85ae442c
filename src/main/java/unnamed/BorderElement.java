/*
 * Describes a border of a given width, brush and shape and turns that description into a
 * BorderNode. create builds a fresh node from the three values. update copies into an existing
 * node only the values that differ, and resets its drawNode after each change. equals and hashCode
 * cover the same three fields, so two elements built from equal values compare equal.
 */
package unnamed;

public final class BorderElement extends NodeElement {
    public final float width;
    public final PaintBrush brush;
    public final ShapeSpec shape;

    public BorderElement(float width, PaintBrush brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public final UiNode create() {
        PaintBrush brush = this.brush;
        ShapeSpec shape = this.shape;
        return new BorderNode(this.width, brush, shape);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BorderElement) {
            BorderElement borderElement = (BorderElement) other;
            return DpUnit.isEqual(this.width, borderElement.width) && this.brush.equals(borderElement.brush) && DeviceIdentity.areEqual(this.shape, borderElement.shape);
        }
        return false;
    }

    @Override
    public final void update(UiNode node) {
        // The cast assumes the node came from create; any other node type throws
        // ClassCastException.
        BorderNode borderNode = (BorderNode) node;
        float currentWidth = borderNode.width;
        DrawingNode drawNode = borderNode.drawNode;
        float newWidth = this.width;
        if (!DpUnit.isEqual(currentWidth, newWidth)) {
            borderNode.width = newWidth;
            drawNode.reset();
        }
        PaintBrush currentBrush = borderNode.brush;
        PaintBrush newBrush = this.brush;
        if (!DeviceIdentity.areEqual(currentBrush, newBrush)) {
            borderNode.brush = newBrush;
            drawNode.reset();
        }
        ShapeSpec currentShape = borderNode.shape;
        ShapeSpec newShape = this.shape;
        // A shape change also calls Checks2.invalidate, which width and brush changes do not.
        if (!DeviceIdentity.areEqual(currentShape, newShape)) {
            borderNode.shape = newShape;
            drawNode.reset();
            Checks2.invalidate(borderNode);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((width hash * 31) + brush hash) * 31 + shape hash.
        return this.shape.hashCode() + ((this.brush.hashCode() + (Float.hashCode(this.width) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BorderModifierNodeElement(width=" + DpUnit.format(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ')';
    }
}
