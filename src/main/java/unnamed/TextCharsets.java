package unnamed;

import java.nio.charset.Charset;

public abstract class TextCharsets {
    /** The charset of every request and response body: UTF-8. */
    public static final Charset DEFAULT = ci.a;
}
