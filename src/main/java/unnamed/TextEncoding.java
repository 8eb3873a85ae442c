/*
 * Re-exposes TextCharsets.DEFAULT as a shared default charset constant.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class TextEncoding {
    public static final Charset DEFAULT = TextCharsets.DEFAULT;
}
