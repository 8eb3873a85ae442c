/*
 * Hands the Reader to StreamText.readAll and returns its String.
 */
package unnamed;

import java.io.Reader;

public abstract class ReaderHelpers {
    public static String readText(Reader reader) {
        return StreamText.readAll(reader);
    }
}
