/*
 * Producer that scans its ScoredGroup's items on every produce call and returns the highest value
 * as a boxed Float. Mode 0 ranks items by scorer.score(), and any other mode ranks them by
 * scorer.metrics.value(). The scan is redone on each call, so the result follows current scores
 * and nothing is cached.
 */
package unnamed;

import java.util.ArrayList;

public final class HighestScoreSupplier implements Producer {
   public final int mode;
   public final ScoredGroup source;

   public HighestScoreSupplier(ScoredGroup source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   // Returns the largest value among the group's items, or 0 when there are none.
   @Override
   public final Object produce() {
      float fallback = 0.0F;
      ScoredItem best = null;
      // The cast requires source.items to be an ArrayList at run time, or a ClassCastException is
      // thrown.
      ArrayList items = (ArrayList) this.source.items;
      switch (this.mode) {
         case 0: {
            if (!items.isEmpty()) {
               best = (ScoredItem) items.get(0);
               float max = best.scorer.score();
               int last = items.size() - 1;
               for (int i = 1; i <= last; i++) {
                  ScoredItem candidate = (ScoredItem) items.get(i);
                  float value = candidate.scorer.score();
                  // Only a strictly larger value replaces the current best, so for scores 2, 5, 5
                  // the item at index 1 wins. Float.compare also ranks NaN above every number, so
                  // a NaN score wins.
                  if (Float.compare(max, value) < 0) {
                     best = candidate;
                     max = value;
                  }
               }
            }
            // The winner's score() is called again rather than reusing max, so the returned value
            // is a fresh read.
            return best != null ? best.scorer.score() : fallback;
         }
         default: {
            if (!items.isEmpty()) {
               best = (ScoredItem) items.get(0);
               float max = best.scorer.metrics.value();
               int last = items.size() - 1;
               for (int i = 1; i <= last; i++) {
                  ScoredItem candidate = (ScoredItem) items.get(i);
                  float value = candidate.scorer.metrics.value();
                  if (Float.compare(max, value) < 0) {
                     best = candidate;
                     max = value;
                  }
               }
            }
            return best != null ? best.scorer.metrics.value() : fallback;
         }
      }
   }
}
