package unnamed;

public abstract class dn1 {
    public static final vn1 a = new vn1("SelectionHandleInfo");

    // Moves a packed (x, y) float offset up by one unit.
    public static final long a(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) (packedOffset & 4294967295L)) - 1.0f;
        // Masking the low half keeps the sign bit of y from spilling into x. With y = 10.5, the
        // result holds 9.5.
        return 4294967295L & Float.floatToRawIntBits(y) | ((long) Float.floatToRawIntBits(x) << 32);
    }
}
