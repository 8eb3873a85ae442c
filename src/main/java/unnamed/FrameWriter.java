/*
 * Declares positional write operations over a current object; writeTo passes current() and the
 * argument to a function, and reset does nothing by default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface FrameWriter {
    void clear();

    void flush();

    Object current();

    void insert(int i, Object obj);

    void move(int i, int i2, int i3);

    void put(int i, Object obj);

    void swap(int i, int i2);

    void write(Object obj);

    default void reset() {
    }

    default void writeTo(Function2 function, Object obj) {
        function.invoke(current(), obj);
    }
}
