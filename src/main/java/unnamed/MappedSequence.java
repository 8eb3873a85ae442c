package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The elements of a sequence, each transformed: b12 under the name the client uses.
 */
public final class MappedSequence extends b12 {
    public MappedSequence(Sequence source, Function1 transform) {
        super(source, transform);
    }
}
