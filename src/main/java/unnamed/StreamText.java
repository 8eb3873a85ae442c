package unnamed;

import java.io.Reader;
import kotlin.io.TextStreamsKt;

public abstract class StreamText {
    /** The rest of the reader's text; the caller closes the reader. */
    public static String readAll(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
