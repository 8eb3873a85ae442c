package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public abstract class TextCharsets {
    /** The charset of every request and response body: UTF-8. */
    public static final Charset DEFAULT = Charsets.UTF_8;
}
