/*
 * Mutable int counter with value equality: two counters are equal exactly when count matches, and
 * hashCode follows count. Changing count on an instance held in a hash-based collection therefore
 * breaks later lookups.
 */
package unnamed;

public final class DeltaCounter {
   public int count;

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter var2 = (DeltaCounter)other;
         if (this.count != var2.count) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      // For count 3 this yields "DeltaCounter(count=3)".
      return Checks.appendEnd(new StringBuilder("DeltaCounter(count="), this.count, ')');
   }
}
