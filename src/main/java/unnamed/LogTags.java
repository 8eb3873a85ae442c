/*
 * Holds WorkManager logger tags with the library prefix, computed once when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class LogTags {
    public static final String INPUT_MERGER_TAG = Logger.tagWithPrefix("InputMerger");

    /** WorkConstraintsTracker's tag, which NetworkRequestConstraintController logs under. */
    public static final String NETWORK_CONSTRAINTS = Logger.tagWithPrefix("WorkConstraintsTracker");
}
