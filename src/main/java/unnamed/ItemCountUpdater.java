/*
 * Callback that adds one to a sale line's count in a map held by a state delegate, capping the
 * count at max. It writes back a new map rather than changing the old one.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemCountUpdater implements b60 {
    public final pt0 $counts$delegate;
    public final SaleLine $item;
    public final int $max;

    public ItemCountUpdater(int max, pt0 counts, SaleLine item) {
        this.$item = item;
        this.$max = max;
        this.$counts$delegate = counts;
    }

    @Override
    public final Object a() {
        // The first commit read PosScreensKt.Style (type fk, known nowhere else) here and never used it.
        pt0 countsState = this.$counts$delegate;
        Map counts = (Map) countsState.getValue();
        String key = this.$item.lineId;
        Integer num = (Integer) ((Map) countsState.getValue()).get(key);
        // A missing key counts as 0. For example, with max 3 a count of 3 stays 3, and a count of
        // 1 becomes 2.
        int intValue = (num != null ? num.intValue() : 0) + 1;
        int i = this.$max;
        Integer valueOf = Integer.valueOf(intValue > i ? i : intValue);
        counts.getClass();
        Map updated;
        // An empty map becomes a singleton map. Otherwise a LinkedHashMap copy keeps the existing
        // entries and their order and takes the new value.
        if (counts.isEmpty()) {
            updated = Collections.singletonMap(key, valueOf);
            updated.getClass();
        } else {
            AbstractMap copy = new LinkedHashMap<>(counts);
            copy.put(key, valueOf);
            updated = copy;
        }
        countsState.setValue(updated);
        return l32.a;
    }
}
