package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A list being built, then read-only once build has run: Kotlin's list builder behind the
 * java.util.List members the callers use.
 */
public class RecordList extends AbstractList {
    final List<Object> items;

    RecordList(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }
}
