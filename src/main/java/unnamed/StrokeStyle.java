/*
 * Describes a stroke as two dp widths, two factors, a path effect, a color, a blend mode and an
 * enabled flag. Every instance also gets an id from a shared counter. equals and hashCode leave
 * the id out, so two styles with the same values are equal yet have different ids.
 */
package unnamed;

public final class StrokeStyle {

    public static int nextId;
    public static final MonitorLock ID_LOCK = new MonitorLock(10);
    public final float primaryDp;
    public final float secondaryDp;
    public final float primaryFactor;
    public final float secondaryFactor;
    public final StrokePathEffect pathEffect;
    public final long color;
    public final int blendMode;
    public final boolean enabled;
    public final int id;

    public StrokeStyle(float primaryDp, float secondaryDp, float primaryFactor, float secondaryFactor, StrokePathEffect pathEffect, long color, int blendMode, boolean enabled) {

        // every instance takes the next id from the shared counter
        int id;
        // The lock keeps two threads from reading the same counter value and sharing an id.
        synchronized (ID_LOCK) {

            id = StrokeStyle.nextId++;
        }

        this.primaryDp = primaryDp;
        this.secondaryDp = secondaryDp;
        this.primaryFactor = primaryFactor;
        this.secondaryFactor = secondaryFactor;
        this.pathEffect = pathEffect;
        this.color = color;
        this.blendMode = blendMode;
        this.enabled = enabled;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        if (!(obj instanceof StrokeStyle)) return false;

        StrokeStyle other = (StrokeStyle) obj;

        // The dp values go through FloatCompat.isEqual, while the factors use plain ==. The color,
        // blend mode and flag are checked only after the floats and path effect match.
        if (FloatCompat.isEqual(this.primaryDp, other.primaryDp)
                && FloatCompat.isEqual(this.secondaryDp, other.secondaryDp)
                && this.primaryFactor == other.primaryFactor
                && this.secondaryFactor == other.secondaryFactor
                && this.pathEffect.equals(other.pathEffect)) {

            int stable = ColorPalette.stable;

            if (PackedLongs.same(this.color, other.color)
                    && this.blendMode == other.blendMode
                    && this.enabled == other.enabled) return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {

        // A standard 31-multiplier chain runs over the same fields equals uses; enabled is added
        // last without a final multiply.
        int a1 = Float.hashCode(this.primaryDp) * 31;
        a1 = HashUtils.mixFloat(this.secondaryDp, a1, 31);
        a1 = HashUtils.mixFloat(this.primaryFactor, a1, 31);
        a1 = HashUtils.mixFloat(this.secondaryFactor, a1, 31);
        a1 = (a1 + this.pathEffect.hashCode()) * 31;

        int i = ColorPalette.stable;
        a1 = HashUtils.mixLong(this.color, a1, 31);

        a1 = HashUtils.mixInt(this.blendMode, a1, 31);

        a1 = Boolean.hashCode(this.enabled) + a1;

        return a1;
    }
}
