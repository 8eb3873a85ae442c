/*
 * Walks either a slice of an Object array or one single value, using the index and the
 * hasNext/hasPrevious bounds kept by BoundedListIterator. Mode 0 reads array slots by index. Mode
 * 1 returns the same stored object for its one position and only moves the index.
 */
package unnamed;

public final class ArrayElementIterator extends BoundedListIterator {
    public final int mode;
    public final Object array;

    public ArrayElementIterator(Object[] array, int i, int i2) {
        super(i, i2);
        this.array = array;
        this.mode = 0;
    }

    /**
     * Single-value form: it stores the value itself, not an array, and passes 1 as the second
     * base-class argument.
     */
    public ArrayElementIterator(int i, Object obj) {
        super(i, 1);
        this.array = obj;
        this.mode = 1;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        Object element = null;
        if (this.mode == 0) {
            if (hasNext()) {
                // Reading and then advancing here, paired with decrementing and then reading in
                // previous(), makes previous() return the element that next() just returned.
                element = ((Object[]) this.array)[index++];
            } else {
                // When no element is left, the failure is handed to Preconditions2.failNoElement;
                // null comes back only if that call returns.
                Preconditions2.failNoElement();
            }
        } else {
            if (hasNext()) {
                index++;
                element = this.array;
            } else {
                Preconditions2.failNoElement();
            }
        }
        return element;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        Object element = null;
        if (this.mode == 0) {
            if (hasPrevious()) {
                element = ((Object[]) this.array)[--index];
            } else {
                Preconditions2.failNoElement();
            }
        } else {
            if (hasPrevious()) {
                index--;
                element = this.array;
            } else {
                Preconditions2.failNoElement();
            }
        }
        return element;
    }
}
