/*
 * Gives Java code one static, raw-typed handle on the empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyList {
    /**
     * Kotlin's shared empty list.
     */
    public static final List INSTANCE = CollectionsKt.emptyList();
}
