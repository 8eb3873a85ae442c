/*
 * Paints with one fixed Shader. applyToPaint keeps a holder for it that is cleared for an empty
 * size and refreshed when the size changes. It then updates the paint's color, shader and alpha
 * only where they differ.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class ShaderFill extends PaintFill {

    public TaggedHolder shaderHolder;
    public final Shader shader;
    public long createdSize;

    public ShaderFill(Shader shader) {
        this.shader = shader;
        // both packed dimensions are NaN: no size yet
        this.createdSize = 9205357640488583168L;
    }

    @Override
    public final void applyToPaint(float alpha, long size, PaintScope scope) {

        Paint nativePaint = scope.paint;
        TaggedHolder shaderHolder = this.shaderHolder;

        // The holder is reset or rebuilt only when it is missing or size differs from createdSize;
        // an empty size drops it, so the shader is then set to null.
        if (shaderHolder == null || !SizeUtils.sameSize(this.createdSize, size)) {

            if (SizeUtils.isEmpty(size)) {
                shaderHolder = null;
                this.shaderHolder = null;
                this.createdSize = 9205357640488583168L;
            } else {
                if (shaderHolder == null) {
                    shaderHolder = new TaggedHolder(2);
                    this.shaderHolder = shaderHolder;
                }

                shaderHolder.value = this.shader;
                this.shaderHolder = shaderHolder;

                this.createdSize = size;
            }
        }

        long brushColor = ColorUtils.fromInt(nativePaint.getColor());
        long referenceColor = ColorPalette.black;

        // The color becomes ColorPalette.black if it is anything else.
        if (!PackedLongs.same(brushColor, referenceColor)) scope.setColor(referenceColor);
        if (!ObjectUtils.areEqual(scope.shader, shaderHolder == null ? null : (Shader) shaderHolder.value)) scope.setShader(shaderHolder == null ? null : (Shader) shaderHolder.value);

        float currentAlpha = nativePaint.getAlpha();

        // Paint alpha runs from 0 to 255, so 255 matches an alpha of 1.0 and nothing is set.
        if (currentAlpha / 255.0f == alpha) return;

        scope.setAlpha(alpha);
    }
}
