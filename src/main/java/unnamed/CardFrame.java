/*
 * Forwards a button call to ca2.a with the same twelve arguments in the same order.
 */
package unnamed;

/**
 * Button (ca2.a) as the activation screen names it.
 */
public final class CardFrame {
    private CardFrame() {
    }

    /**
     * Nothing is checked or changed here; ca2.a receives every argument exactly as given.
     */
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
        ca2.a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
