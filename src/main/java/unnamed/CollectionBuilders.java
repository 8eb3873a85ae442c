/*
 * Keeps Kotlin's list builder wrapped in BuilderList, both when starting one and after building
 * it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class CollectionBuilders {
    public static BuilderList newListBuilder() {
        return new BuilderList(CollectionsKt.createListBuilder());
    }

    public static BuilderList build(BuilderList list) {
        // The items DigitUtils.build returns go into a fresh BuilderList.
        return new BuilderList(DigitUtils.build(list).items);
    }
}
