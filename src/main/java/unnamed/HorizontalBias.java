package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal, HorizontalAlignment {
   public final float bias;

   public HorizontalBias(float bias) {
      this.bias = bias;
   }

   /**
    * Bias -1 places at 0, bias 0 centers and bias 1 places at the end. Example: size 20 in space
    * 100 with bias 0 gives 40.
    */
   @Override
   public final int align(int size, int space, LayoutDirection direction) {
      float resolvedBias = direction == LayoutDirection.Ltr ? bias : -bias;
      return Math.round((1.0F + resolvedBias) * ((space - size) / 2.0F));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof HorizontalBias)) {
         return false;
      }
      HorizontalBias that = (HorizontalBias)other;
      return Float.compare(bias, that.bias) == 0;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(bias);
   }

   @Override
   public final String toString() {
      return StringConcat.closeFloat(new StringBuilder("Horizontal(bias="), bias, ')');
   }
}
