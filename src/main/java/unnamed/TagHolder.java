package unnamed;

public final class TagHolder {
    public static final TagHolder INSTANCE = new TagHolder();
    /**
     * The tag is the simple name of LoggedComponent, so renaming that class changes the tag.
     */
    public static final String TAG = LoggedComponent.class.getSimpleName();
}
