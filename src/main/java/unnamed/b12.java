package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The elements of a sequence, each transformed (Kotlin's map).
 */
public class b12 implements Sequence {
    private final Sequence sequence;
    private final Function1 transform;

    public b12(Sequence sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.map(sequence, transform).iterator();
    }
}
