package unnamed;

import java.util.Arrays;

public abstract class lb {
    /**
     * Overwrites every byte with zero.
     */
    public static void d0(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
