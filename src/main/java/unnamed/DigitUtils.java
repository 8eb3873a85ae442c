package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DigitUtils {
    public static RecordList newList() {
        return new RecordList(CollectionsKt.createListBuilder());
    }

    /** The built list: the same elements, read-only from now on. */
    public static RecordList build(RecordList list) {
        return new RecordList(CollectionsKt.build(list.items));
    }

    public static List listOf(Object... elements) {
        return n4.D(elements);
    }
}
