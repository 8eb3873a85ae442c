package unnamed;

public abstract class js1 {
    public static boolean R(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
