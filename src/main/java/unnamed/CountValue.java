/*
 * Holds one int, set once at construction and never changed.
 */
package unnamed;

public final class CountValue {
    public final int value;

    public CountValue(int value) {
        this.value = value;
    }
}
