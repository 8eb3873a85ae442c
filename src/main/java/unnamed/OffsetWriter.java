/*
 * One-argument function: invoke casts its argument to g31 and calls its f with the stored target.
 * It then calls the target's k0 with the summed offsets plus the target's i, 0.0F and the
 * alignment, returning l32.a.
 */
package unnamed;

public final class OffsetWriter extends LambdaBase implements m60 {
    public final h31 target;
    public final long baseOffset;
    public final long deltaOffset;
    public final ax alignment;

    public OffsetWriter(h31 target, long baseOffset, long deltaOffset, ax alignment) {
        super(1);
        this.target = target;
        this.baseOffset = baseOffset;
        this.deltaOffset = deltaOffset;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object placeable) {
        g31 layoutModifier = (g31) placeable;
        // Adds the two packed offsets component-wise (high 32 bits and low 32 bits).
        int n = (int) (baseOffset >> 32);
        int n2 = (int) (deltaOffset >> 32);
        // E.g. base (3, 5) plus delta (1, -2) packs to (4, 3); masking the low sum keeps a
        // negative result from spilling into the high half.
        long animatedOffset = (long) (n + n2) << 32 | (((int) (baseOffset & 0xFFFFFFFFL) + (int) (deltaOffset & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
        h31 placeable2 = target;
        layoutModifier.f(placeable2);
        placeable2.k0(PackedIntOffset.plus(animatedOffset, placeable2.i), 0.0F, alignment);
        return l32.a;
    }
}
