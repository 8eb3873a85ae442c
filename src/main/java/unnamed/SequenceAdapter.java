/*
 * Gives a Kotlin Sequence over an array or an Iterable, chosen by a kind number fixed at
 * construction; each iterator() call builds a fresh sequence over the same source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * A sequence over an array (kind 0) or an iterable (kind 1).
 */
public final class SequenceAdapter implements Sequence {
    public final int kind;
    public final Object source;

    public SequenceAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // Every kind but 0 takes the Iterable branch, so a source not matching its kind fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                return ArraysKt.asSequence((Object[]) source).iterator();
            default:
                return CollectionsKt.asSequence((Iterable) source).iterator();
        }
    }
}
