/*
 * Holds the four lazily created drawing objects reused when drawing a border: a bitmap, its
 * canvas, a draw scope and a path. The class gives value equality over those four fields. All
 * fields start null and are public and mutable, so the results of equals and hashCode change as
 * the fields are filled in or replaced.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class BorderCache {
    public ImageBitmap imageBitmap = null;
    public Canvas canvas = null;
    public CanvasDrawScope canvasDrawScope = null;
    public Path borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // Each field is compared with a null-aware equality helper, so two caches whose fields
        // match are equal, including two caches whose fields are all still null.
        if (DeviceIdentity.areEqual(this.imageBitmap, borderCache.imageBitmap) && DeviceIdentity.areEqual(this.canvas, borderCache.canvas) && DeviceIdentity.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && DeviceIdentity.areEqual(this.borderPath, borderCache.borderPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ImageBitmap bitmap = this.imageBitmap;
        int i = 0;
        // Chains the fields with multiplier 31 in declaration order, and a null field adds 0. For
        // example, a fresh cache with every field null hashes to 0.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Canvas canvas2 = this.canvas;
        int hashCode2 = (hashCode + (canvas2 == null ? 0 : canvas2.hashCode())) * 31;
        CanvasDrawScope canvasDrawScope2 = this.canvasDrawScope;
        int hashCode3 = (hashCode2 + (canvasDrawScope2 == null ? 0 : canvasDrawScope2.hashCode())) * 31;
        Path path2 = this.borderPath;
        if (path2 != null) {
            i = path2.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
