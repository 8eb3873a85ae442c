package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's coerceIn on doubles (kotlin.ranges), as the colour-space lambdas call it. */
public abstract class RangeMath {
    public static double coerceIn(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
