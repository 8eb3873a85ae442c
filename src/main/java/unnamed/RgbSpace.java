package unnamed;

import androidx.compose.ui.graphics.colorspace.Rgb;

/**
 * What ScaledFunction reads of Compose ui-graphics' Rgb colour space: its range (private in Rgb,
 * read through getMinValue/getMaxValue) and its unclamped transfer functions (oetfOrig/eotfOrig,
 * internal), taken from a real Rgb.
 */
public final class RgbSpace {
    public final float min;
    public final float max;
    public final DoubleTransform oetfOrig;
    public final DoubleTransform eotfOrig;

    public RgbSpace(Rgb rgb) {
        this.min = rgb.getMinValue(0);
        this.max = rgb.getMaxValue(0);
        this.oetfOrig = rgb.getOetfOrig$ui_graphics()::invoke;
        this.eotfOrig = rgb.getEotfOrig$ui_graphics()::invoke;
    }
}
