package unnamed

/**
 * Stands for the iterator of Kotlin's FilteringSequence (guess; an anonymous class internal to
 * kotlin-stdlib), as the merged [IterableAdapter] makes it over the sequence: it hands every call
 * on to the sequence's own iterator.
 */
class FilteredTaskIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()
