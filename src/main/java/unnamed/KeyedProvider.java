package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

/**
 * Compose foundation's LazyLayoutIntervalContent.Interval, the content of one interval of a lazy
 * list (its key and type functions), as PageWindow (IntervalList.Interval) holds it.
 */
public interface KeyedProvider extends LazyLayoutIntervalContent.Interval {
}
