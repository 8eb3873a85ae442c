package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Stands for the sun.misc.Unsafe holder R8 made when it turned kotlinx.coroutines' atomic field
 * updaters into Unsafe calls (guess); the shrunk coroutine classes look up their field offsets
 * through it.
 */
public abstract class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
