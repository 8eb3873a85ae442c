package unnamed;

import androidx.window.layout.util.BoundsHelper;

public final class TagHolder {
    public static final TagHolder INSTANCE = new TagHolder();
    /**
     * The tag is the simple name of BoundsHelper, so renaming that class changes the tag.
     */
    public static final String TAG = BoundsHelper.class.getSimpleName();
}
