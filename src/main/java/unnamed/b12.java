/*
 * Holds a source sequence and a transform, and yields each source element through the transform,
 * lazily, like Kotlin's map.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of a sequence, each transformed (Kotlin's map).
 */
public class b12 implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public b12(Sequence sequence, Function1 transform) {
        this.source = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Builds a new mapped sequence on every call, so each iteration restarts from the source's
        // own iterator.
        return SequencesKt.map(source, transform).iterator();
    }
}
