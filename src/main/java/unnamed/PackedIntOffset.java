package unnamed;

/**
 * Holds x in the high 32 bits and y in the low 32 bits of one long.
 */
public final class PackedIntOffset {
   public final long packedValue;

   public PackedIntOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equals_impl(long packedValue, long other) {
      return packedValue == other;
   }

   // Subtracts the packed x (high 32 bits) and y (low 32 bits) parts separately
   public static final long minus_impl(long packedValue, long other) {
      // Each half wraps on overflow with no carry or borrow into the other. Masking y stops its
      // sign extension from overwriting x.
      return (long) ((int) (packedValue >> 32) - (int) (other >> 32)) << 32
            | (int) (packedValue & 0xffffffffL) - (int) (other & 0xffffffffL) & 0xffffffffL;
   }

   // Adds the packed x (high 32 bits) and y (low 32 bits) parts separately
   public static final long plus_impl(long packedValue, long other) {
      // Example: x 1, y -1 plus x 0, y 1 gives x 1, y 0, with no carry into x.
      return (long) ((int) (packedValue >> 32) + (int) (other >> 32)) << 32
            | (int) (packedValue & 0xffffffffL) + (int) (other & 0xffffffffL) & 0xffffffffL;
   }

   public static String toString_impl(long packedValue) {
      // Formats as "(x, y)".
      return StringConcat.closeInt(new StringBuilder("(").append((int) (packedValue >> 32)).append(", "), (int) (packedValue & 0xffffffffL), ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedIntOffset) {
         long otherValue = ((PackedIntOffset)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(packedValue);
   }

   @Override
   public final String toString() {
      return toString_impl(packedValue);
   }
}
