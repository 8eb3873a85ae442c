package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class vj {
    /**
     * Joins the elements with the separator between a prefix and a postfix, each element turned to
     * text by the transform when one is given (Kotlin's joinToString). A null prefix or postfix is
     * empty; the mask only marks which arguments were left at their defaults.
     */
    public static String o0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements, separator, prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}
