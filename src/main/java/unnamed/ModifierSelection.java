/*
 * Immutable value for one chosen modifier option: its group id, option id, display label and price
 * change in minor currency units. Equality compares all four fields, and hashCode and toString use
 * the same fields.
 */
package unnamed;

public final class ModifierSelection {
   public final String groupId;
   public final String optionId;
   public final String label;
   public final long priceDeltaMinor;

   /**
    * The parameter order differs from the field order, with the price delta first, so argument
    * order matters at call sites.
    */
   public ModifierSelection(final long priceDeltaMinor, final String groupId, final String optionId, final String label) {
      this.groupId = groupId;
      this.optionId = optionId;
      this.label = label;
      this.priceDeltaMinor = priceDeltaMinor;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModifierSelection)) {
         return false;
      } else {
         ModifierSelection var2 = (ModifierSelection)other;
         if (!Equality.areEqual(this.groupId, var2.groupId)) {
            return false;
         } else if (!Equality.areEqual(this.optionId, var2.optionId)) {
            return false;
         } else if (!Equality.areEqual(this.label, var2.label)) {
            return false;
         } else {
            // The price is compared exactly as a long, so 50 and -50 differ and two selections are
            // equal only with identical deltas.
            return this.priceDeltaMinor == var2.priceDeltaMinor;
         }
      }
   }

   @Override
   public int hashCode() {
      // groupId is dereferenced directly, so a null groupId makes hashCode throw. The price hash
      // is added last without a further multiply.
      int hash = SharedHelpers.hashWith(SharedHelpers.hashWith(this.groupId.hashCode() * 31, this.optionId, 31), this.label, 31);
      return Long.hashCode(this.priceDeltaMinor) + hash;
   }

   @Override
   public String toString() {
      // Produces text such as "ModifierSelection(groupId=g, optionId=o, label=Extra,
      // priceDeltaMinor=50)".
      return SharedHelpers.builderOf("ModifierSelection(groupId=", this.groupId, ", optionId=", this.optionId, ", label=").append(this.label)
              .append(", priceDeltaMinor=").append(this.priceDeltaMinor).append(")").toString();
   }
}
