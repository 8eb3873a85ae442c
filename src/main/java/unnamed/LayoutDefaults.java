/*
 * Holds a shared qs0 built with 0, plus a factory that returns a new qs0 made with the no-argument
 * constructor.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final qs0 DefaultState = new qs0(0);

    public static final qs0 newDefaultState() {
        return new qs0();
    }
}
