/*
 * Lets a for-each loop walk a dd0 range; each iterator() call wraps a fresh ed0 iterator.
 */
package unnamed;

public final class IndexRange implements Iterable<Integer> {
    final dd0 range;

    IndexRange(dd0 range) {
        this.range = range;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator((ed0) range.iterator());
    }
}
