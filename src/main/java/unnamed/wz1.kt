package unnamed

import android.os.Looper

/**
 * Stands for Compose's MainThreadId (internal to the library), read by SnapshotThreadLocal
 * (kind 16); lets the library branch of the merged [ReceiptPrinter] compile.
 */
object wz1 {
    /** The main thread's id, or -1 when there is no main looper. */
    @JvmField
    val a: Long = Looper.getMainLooper()?.thread?.id ?: -1L
}
