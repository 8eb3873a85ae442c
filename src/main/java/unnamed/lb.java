package unnamed;

import java.util.Arrays;
import kotlin.collections.ArraysKt;

public abstract class lb {
    /**
     * Overwrites every byte with zero.
     */
    public static void d0(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Sets every element to value (Kotlin's fill). */
    public static void f0(long[] array, long value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** The last index of the array (Kotlin's lastIndex). */
    public static int h0(long[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
