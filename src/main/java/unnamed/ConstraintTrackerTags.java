package unnamed;

import androidx.work.Logger;

public abstract class ConstraintTrackerTags {
    /**
     * The tag is built by Logger.tagWithPrefix from the short receiver-tracker name.
     */
    public static final String TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
}
