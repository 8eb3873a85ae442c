package unnamed

/**
 * Stands for the AbstractListIterator of the kotlinx.collections.immutable copy inside Compose
 * runtime (internal there): a read-only list iterator over positions 0 until [size], at [index],
 * as ArrayElementIterator extends it.
 */
abstract class BoundedListIterator(@JvmField var index: Int, @JvmField var size: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
