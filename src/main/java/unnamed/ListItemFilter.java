/*
 * Text-change handler that rewrites one kind of entry in a list held in MutableState. Each item
 * whose kind equals the reference item's kind is replaced by a copy carrying the cleaned input,
 * other items are kept as is, and the rebuilt list is written back. Mode 0 reduces free text to
 * uppercase letters, digits and hyphens; any other mode keeps digits only.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public final class ListItemFilter implements UnaryFunction {
    public final int mode;
    public final MutableState listState;
    public final ListItem referenceItem;

    public ListItemFilter(MutableState mutableState, ListItem listItem, int i) {
        this.mode = i;
        this.listState = mutableState;
        this.referenceItem = listItem;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String text = (String) obj;
                Iterable iterable = (List) this.listState.getValue();
                // The new list is presized to the current list's size, since items are carried
                // over one for one.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ListItem item = (ListItem) it.next();
                    if (item.kind == this.referenceItem.kind) {
                        // Locale.ROOT keeps uppercasing independent of the device locale. For
                        // example, "ab-1 c!" becomes "AB-1 C!", and the filter below then leaves
                        // "AB-1C".
                        String upperCase = text.toUpperCase(Locale.ROOT);
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < upperCase.length(); i++) {
                            char charAt = upperCase.charAt(i);
                            if (Character.isLetterOrDigit(charAt) || charAt == '-') {
                                sb.append(charAt);
                            }
                        }
                        // The cleaned text goes through StringUtils.truncate with 41 before it is
                        // copied into the item.
                        item = ListItem.copy$default(item, StringUtils.truncate(41, sb.toString()), null, 5);
                    }
                    arrayList.add(item);
                }
                // A new list object is written back even when no item matched.
                this.listState.setValue(arrayList);
                return Unit.INSTANCE;
            default:
                String text2 = (String) obj;
                Iterable iterable2 = (List) this.listState.getValue();
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOf(iterable2));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    ListItem item2 = (ListItem) it2.next();
                    if (item2.kind == this.referenceItem.kind) {
                        StringBuilder sb2 = new StringBuilder();
                        for (int i2 = 0; i2 < text2.length(); i2++) {
                            char charAt2 = text2.charAt(i2);
                            // Only digits survive: for example, "+56 9-12" gives "56912", which
                            // then passes through StringUtils.truncate with 12.
                            if (Character.isDigit(charAt2)) {
                                sb2.append(charAt2);
                            }
                        }
                        item2 = ListItem.copy$default(item2, null, StringUtils.truncate(12, sb2.toString()), 3);
                    }
                    arrayList2.add(item2);
                }
                this.listState.setValue(arrayList2);
                return Unit.INSTANCE;
        }
    }
}
