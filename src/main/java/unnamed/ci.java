/*
 * Exposes the standard UTF-8 charset as a constant other classes share.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ci {
    public static final Charset a = StandardCharsets.UTF_8;
}
