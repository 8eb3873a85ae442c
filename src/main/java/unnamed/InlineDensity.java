package unnamed;

public abstract class InlineDensity {
    public static final int ZERO;
    // Density and font scale both unspecified (NaN), packed into one long.
    public static final long PACKED_DENSITY_SCALE;

    static {
        ZERO = 0;
        PACKED_DENSITY_SCALE = pack(Float.NaN, Float.NaN);
    }

    /**
     * Reverses pack: the high 32 bits are read as density and the low 32 bits as font scale.
     */
    public static String describe(final long value) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (value >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (value & 0xFFFFFFFFL)) + ")";
    }

    // Density goes into the high 32 bits, font scale into the low 32 bits.
    public static long pack(final float density, final float fontScale) {
        // Masking the low half stops a negative font-scale bit pattern from sign-extending over
        // the density bits.
        return ((long) Float.floatToRawIntBits(density) << 32) | (Float.floatToRawIntBits(fontScale) & 0xFFFFFFFFL);
    }
}
