/*
 * TextAnnotation holding one string. It equals another StringAnnotation with equal text, and its
 * hash is the string's hash.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {
   public final String value;

   public StringAnnotation(final String value) {
      this.value = value;
   }

   @Override
   public boolean equals(final Object other) {
      // A null or foreign type fails instanceof and falls through to false.
      if (other instanceof StringAnnotation) {
         StringAnnotation var2 = (StringAnnotation)other;
         // The value is dereferenced without a null check, so a null value throws here and in
         // hashCode.
         if (this.value.equals(var2.value)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return "StringAnnotation(value=" + this.value + ")";
   }
}
