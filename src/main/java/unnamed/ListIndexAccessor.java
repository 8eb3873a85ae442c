/*
 * Wraps a list as a one-argument function that looks up the element at a numeric index and then
 * discards it. The kind field picks a branch, and each branch does the same lookup.
 */
package unnamed;

import java.util.List;

public final class ListIndexAccessor implements OneArgFunction {
    public final List items;
    public final int kind;

    public ListIndexAccessor(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // Only looks the element up, which checks the index; the result is always null.
        switch (this.kind) {
            case 1:
                // The argument must be a Number, or the cast throws ClassCastException. An
                // out-of-range index throws from List.get.
                this.items.get(((Number) index).intValue());
                break;
            case 2:
                this.items.get(((Number) index).intValue());
                break;
            case 3:
                this.items.get(((Number) index).intValue());
                break;
            default:
                this.items.get(((Number) index).intValue());
                break;
        }
        return null;
    }
}
