/*
 * A static fail that passes its message straight to Checks.fail.
 */
package unnamed;

public abstract class Requirements {
    public static void fail(String message) {
        Checks.fail(message);
    }
}
