package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public abstract class sf0 {
    /** Updater.set: sets the value on the current node with the setter (see Updater). */
    public static void D(Object setter, Object composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Updater.reconcile: runs the block on the current node (see Updater). */
    public static void C(Object composer, Object block) {
        Updater.reconcile(composer, block);
    }

    /** The text size of n sp, packed (Compose's Int.sp). */
    public static long s(int n) {
        return TextUnitKt.getSp(n);
    }

    /** The text size of n em, packed (Compose's Double.em). */
    public static long r(double n) {
        return TextUnitKt.getEm(n);
    }

    /**
     * A value made on first use by the initializer, with the given thread safety (Kotlin's lazy).
     */
    public static <T> Lazy<T> v(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
