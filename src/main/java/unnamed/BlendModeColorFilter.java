/*
 * Wraps a color and an integer blend mode and builds a platform ColorFilter once, at construction,
 * held in a. equals, hashCode and toString use only color and blendMode, never the built filter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter a;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter porterDuffColorFilter;
        // From API 29 the filter is made through c3 with ca2.F of the mode. Below that a
        // PorterDuffColorFilter is built with ca2.G of the mode, so each path maps the mode
        // differently.
        if (Build.VERSION.SDK_INT >= 29) {
            c3.g();
            porterDuffColorFilter = c3.d(hs.F(color), ca2.F(blendMode));
        } else {
            porterDuffColorFilter = new PorterDuffColorFilter(hs.F(color), ca2.G(blendMode));
        }
        this.a = porterDuffColorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) other;
        long color = blendModeColorFilter.color;
        int i = ck.h;
        return d32.a(this.color, color) && this.blendMode == blendModeColorFilter.blendMode;
    }

    @Override
    public final int hashCode() {
        int i = ck.h;
        // Example: blendMode 3 and color 1L give 3 + 1 * 31 = 34.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        ty0.u(this.color, sb, ", blendMode=");
        sb.append((Object) hs.I(this.blendMode));
        sb.append(')');
        return sb.toString();
    }
}
