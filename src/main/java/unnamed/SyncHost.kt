package unnamed

/**
 * Stands for Compose foundation's LazyLayoutSemanticsModifierNode (internal), as the lazy list's
 * scroll-to-index lambda ([SyncCoroutine]) reaches it: [worker] is its LazyLayoutSemanticState.
 */
class SyncHost(@JvmField val worker: Worker) {
    /** Stands for foundation's LazyLayoutSemanticState (internal): [runSync] is its scrollToItem. */
    interface Worker {
        suspend fun runSync(index: Int)
    }
}
