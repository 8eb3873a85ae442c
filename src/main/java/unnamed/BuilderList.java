/*
 * A RecordList subtype that only passes its item list on to the RecordList constructor.
 */
package unnamed;

import java.util.List;

public final class BuilderList extends RecordList {
    BuilderList(List<Object> items) {
        super(items);
    }
}
