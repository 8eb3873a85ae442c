/*
 * Pairs a shader brush with an alpha and exposes them through the three accessors: a() gives the
 * alpha, c() gives the brush, and b() gives the fixed ck.g whatever the brush is. Equality and
 * hashing use both fields, so styles built from equal brushes and the same alpha are
 * interchangeable as map keys.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import java.util.Objects;

public final class BrushStyle implements ly1 {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush shaderBrush, float f) {
        this.value = shaderBrush;
        this.alpha = f;
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    @Override
    public final long b() {
        // The value read into h is discarded, so the result never depends on this instance.
        int h = ck.h;
        return ck.g;
    }

    @Override
    public final Brush c() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle other = (BrushStyle) obj;
        // Brushes are compared by value, so two distinct but equal brushes make the styles
        // equal.
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0f from -0.0f, which keeps equals
        // in step with Float.hashCode.
        return Float.compare(this.alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Combined as value.hashCode() * 31 + Float.hashCode(alpha), the same two fields equals
        // compares.
        int i = this.value.hashCode() * 31;
        return Float.hashCode(this.alpha) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return StringConcat.closeFloat(sb, this.alpha, ')');
    }
}
