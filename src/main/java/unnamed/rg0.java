/*
 * Returns the reader's text as one string, through StreamText.
 */
package unnamed;

import java.io.Reader;

public abstract class rg0 {
    public static String v(Reader reader) {
        return StreamText.readAll(reader);
    }
}
