/*
 * DeltaConsumer that passes each input through its tracker's transform and records the result's
 * sign in the tracker's lastPositive and lastNegative flags. A NaN input returns 0 and leaves both
 * flags unchanged.
 */
package unnamed;

public final class SignTrackingFunction implements DeltaConsumer {
   public final SignTracker tracker;

   public SignTrackingFunction(final SignTracker tracker) {
      this.tracker = tracker;
   }

   // Applies the tracker's transform and records the sign of the result.
   @Override
   public final float consume(float it) {
      if (Float.isNaN(it)) {
         return 0.0F;
      } else {
         SignTracker tracker = this.tracker;
         float result = ((Number) tracker.transform.invoke(it)).floatValue();
         // A result of 0 or NaN sets both flags false; only a strict sign sets one of them.
         tracker.lastPositive.setValue(result > 0.0F);
         tracker.lastNegative.setValue(result < 0.0F);
         return result;
      }
   }
}
