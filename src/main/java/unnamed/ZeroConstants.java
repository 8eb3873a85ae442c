/*
 * ZERO is set to 0 in the static initializer, which also constructs an os0(0) and discards it.
 */
package unnamed;

public abstract class ZeroConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        new os0(0);
    }
}
