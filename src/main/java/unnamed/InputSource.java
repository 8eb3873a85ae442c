/*
 * Wraps an int code as a value type: equality and hashing use only the code, and toString names 1
 * as Touch, 2 as Keyboard and any other code Error.
 */
package unnamed;

public final class InputSource {
    public final int value;

    public InputSource(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof InputSource) && this.value == ((InputSource) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int typeof = this.value;
        return typeof == 1 ? "Touch" : typeof == 2 ? "Keyboard" : "Error";
    }
}
