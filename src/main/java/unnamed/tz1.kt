package unnamed

/**
 * Stands for Compose's ThreadMap, the thread id to value map of SnapshotThreadLocal (kind 16);
 * lets the library branch of the merged [ReceiptPrinter] compile. ThreadMap is internal to Compose
 * and its lookup and values are private, so this holds the ids and values itself.
 */
class tz1(
    private val keys: LongArray,
    /** The values, at the same index as their thread ids. */
    @JvmField val c: Array<Any?>,
) {
    /** The index of thread [id], or -1 when it has no value. */
    fun a(id: Long): Int = keys.indexOf(id)

    /** A new map with thread [id] added, holding [value]. */
    fun b(id: Long, value: Any?): tz1 = tz1(keys + id, c + value)
}
