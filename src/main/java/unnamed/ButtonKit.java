package unnamed;

/**
 * material3's Button as R8 specialised it for the app's calls, its elevation, border and
 * interaction source dropped as constant defaults (guess); hands on to the Button adapter (ca2.a).
 * R8 leaves the body's flag layout as it was, so changed and defaults pass through, with the
 * default bits of the three dropped parameters set (guess).
 */
public abstract class ButtonKit {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, null, null, contentPadding, content, composer, changed, defaults | 0x20 | 0x40 | 0x100);
    }
}
