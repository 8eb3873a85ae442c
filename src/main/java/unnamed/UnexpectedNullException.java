/*
 * NullPointerException subtype that carries no message and no extra state.
 */
package unnamed;

public final class UnexpectedNullException extends NullPointerException {
    public UnexpectedNullException() {
    }
}
