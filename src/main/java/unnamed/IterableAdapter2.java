/*
 * Adapts one of several source kinds to an iterable sequence, with the kind code choosing how to
 * iterate. Kind 0 is an array, 1 an Iterable, 2 a generator driven by this object, 3 a ready
 * Iterator, and any other value a CharSequence.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter2 implements ElementSequence {
    public final int kind;
    public final Object source;

    /**
     * This constructor always sets kind 2, so the lambda is walked by a GeneratorIterator.
     */
    public IterableAdapter2(LambdaFunction lambdaFunction) {
        this.kind = 2;
        int initial = SequenceDefaults.INITIAL;
        this.source = lambdaFunction;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object obj = this.source;
                return new ReadOnlyIterator((Object[]) obj);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new GeneratorIterator(this);
            case 3:
                // Kind 3 hands back the same iterator on every call, so the sequence can be walked
                // only once.
                return (Iterator) this.source;
            default:
                return new CharSequenceIterator((CharSequence) this.source);
        }
    }

    public IterableAdapter2(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }
}
