package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public abstract class CanonicalJoiner {
    public static Sequence concat(Sequence first, Sequence second) {
        return SequencesKt.plus(first, second);
    }

    /** The signed text: one element a line, with no newline after the last. */
    public static String joinToText(Sequence lines) {
        return SequencesKt.joinToString(lines, "\n", "", "", -1, "...", null);
    }
}
