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

    // The payment panel's names for listOf, rememberScrollState and verticalScroll (see n4), and
    // Kotlin's throwIndexOverflow.
    public static List asList(Object[] elements) {
        return n4.D(elements);
    }

    public static androidx.compose.foundation.ScrollState rowSpacer(Object composer) {
        return n4.O(composer);
    }

    public static cr0 align(Object modifier, androidx.compose.foundation.ScrollState state) {
        return n4.Y(modifier, state);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
