/*
 * Immutable wrapper around one horizontal alignment, used as a value: equality, hash and text all
 * come from that alignment.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
   public final HorizontalAlignment horizontal;

   /**
    * Accepts only HorizontalBias (BiasAlignment.Horizontal), although the field is typed
    * HorizontalAlignment.
    */
   public HorizontalCrossAxisAlignment(final HorizontalBias horizontal) {
      // There is no null check, but hashCode dereferences the field, so a null argument makes
      // hashCode throw.
      this.horizontal = horizontal;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         return false;
      } else {
         HorizontalCrossAxisAlignment var2 = (HorizontalCrossAxisAlignment)other;
         // Any two wrappers whose alignments are equal compare equal, whatever instances hold
         // them.
         if (!Equality.areEqual(this.horizontal, var2.horizontal)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.horizontal.hashCode();
   }

   @Override
   public String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
   }
}
