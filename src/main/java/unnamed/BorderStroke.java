package unnamed;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float f, Brush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        // Width is compared through Dimens.areEqual rather than ==. hashCode uses the same two
        // fields, and brush must be non-null for both.
        return Dimens.areEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dimens.str(this.width) + ", brush=" + this.brush + ')';
    }
}
