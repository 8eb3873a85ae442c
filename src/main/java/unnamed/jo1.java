/*
 * Drains a Kotlin sequence into a list through Kotlin's toList.
 */
package unnamed;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class jo1 {
    public static List I(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
