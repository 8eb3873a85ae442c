/*
 * Yields only the elements of a wrapped sequence that the predicate accepts.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of a sequence that pass the predicate (Kotlin's filter).
 */
public final class gu implements Sequence {
    private final Sequence sequence;
    private final Function1 predicate;

    public gu(Sequence sequence, Function1 predicate) {
        this.sequence = sequence;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new lazy filter, so the predicate runs again on every iteration.
        return SequencesKt.filter(sequence, predicate).iterator();
    }
}
