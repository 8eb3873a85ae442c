package unnamed

/**
 * Stands for a boxed Compose value class over a packed long (guess: Offset, whose two floats
 * share one long), as StateHolder2 starts its state from one.
 */
class PackedLong(@JvmField val packedValue: Long)
