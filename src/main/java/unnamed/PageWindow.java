/*
 * Holds a start index, a size and a source, rejecting a negative start or a size of zero or less.
 * The smallest accepted window is start 0, size 1.
 */
package unnamed;

public final class PageWindow {
    public final int startIndex;
    public final int size;
    public final KeyedProvider source;

    public PageWindow(int startIndex, int size, KeyedProvider keyedProvider) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = keyedProvider;
        // The checks run after the fields are set, and the failure is raised through
        // Preconditions.throwIllegalArgument.
        if (startIndex < 0) {
            Preconditions.throwIllegalArgument("startIndex should be >= 0");
        }
        if (size <= 0) {
            Preconditions.throwIllegalArgument("size should be > 0");
        }
    }
}
