package unnamed;

import java.nio.charset.Charset;

public abstract class d10 {
    /** The charset receipt text is encoded in for the printer (guess: UTF-8, as everywhere else). */
    public static final Charset a = ci.a;
}
