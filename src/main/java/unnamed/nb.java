/*
 * Wraps text as a Kotlin sequence whose iterator depends on kind: kind 4 yields the text's lines.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * A sequence over text: kind 4 gives its lines (Kotlin's lineSequence).
 */
public final class nb implements Sequence<String> {
    private final int kind;
    private final CharSequence text;

    public nb(int kind, CharSequence text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        switch (kind) {
            case 4:
                return StringsKt.lineSequence(text).iterator();
            default:
                // Any other kind fails only when iterated, not at construction, since the
                // constructor checks nothing.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
