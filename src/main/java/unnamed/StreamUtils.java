package unnamed;

import java.io.Reader;

public abstract class StreamUtils {
    /** The rest of the reader's text; the caller closes the reader. */
    public static String readTextStream(Reader reader) {
        return StreamText.readAll(reader);
    }
}
