/*
 * Helpers over Flow: join its elements into newline-separated text, combine it with a second
 * source into a CombinedFlow, and copy it into a List. Each consuming helper walks the flow's
 * iterator once, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class FlowCollectionsKt extends FlowBase {
    public static String joinToText(Flow flow) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        sb.append((CharSequence) "");
        for (Iterator iterator = flow.iterator(); iterator.hasNext();) {
            Object obj = iterator.next();
            i++;
            // The separator goes only before the second and later elements, so "a","b" gives
            // "a\nb" and an empty flow gives "".
            if (i > 1) {
                sb.append((CharSequence) "\n");
            }
            TextAppender.appendElement(sb, obj, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static CombinedFlow combine(Flow flow, MappedCollection b) {
        // Both sources are wrapped in one iterable adapter, with the first argument first.
        Flow[] flows = {flow, b};
        IterableAdapter2 iterableAdapter2 = new IterableAdapter2(0, flows);
        Merger merger = new Merger(5);
        return new CombinedFlow(iterableAdapter2, new Transform(24), merger);
    }

    public static List toList(Flow flow) {
        Iterator iterator = flow.iterator();
        // An empty flow returns the shared SortOrder.empty rather than a new list.
        if (!iterator.hasNext()) {
            return SortOrder.empty;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            // One element returns ArrayUtils.listOf; only two or more elements build a new
            // ArrayList.
            return ArrayUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
