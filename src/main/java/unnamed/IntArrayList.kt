package unnamed

/**
 * Stands for Compose's IntStack, the int stack the Myers diff of [PosTransactionHandler] (kind 0)
 * keeps its ranges and snakes in; lets that branch compile. IntStack is private to Compose, and
 * androidx.collection's MutableIntList keeps its array and size internal, so this holds them.
 */
class IntArrayList(capacity: Int) {
    var items = IntArray(capacity)
        private set

    var size: Int = 0

    /** Pushes the values in order. */
    fun add(vararg values: Int) {
        if (size + values.size > items.size) {
            items = items.copyOf(maxOf(items.size * 2, size + values.size))
        }
        values.copyInto(items, size)
        size += values.size
    }

    /** Sorts the triples starting at [start] through [end] by their first, then second value. */
    fun sortTriples(start: Int, end: Int) {
        val triples = (start..end step 3).map { items.copyOfRange(it, it + 3) }
            .sortedWith(compareBy({ it[0] }, { it[1] }))
        triples.forEachIndexed { i, triple -> triple.copyInto(items, start + i * 3) }
    }
}
