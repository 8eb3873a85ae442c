package unnamed;

public abstract class ConstraintTrackerTags {
    /**
     * The tag is built by LogTags.prefixedTag from the short receiver-tracker name.
     */
    public static final String TAG = LogTags.prefixedTag("BrdcstRcvrCnstrntTrckr");
}
