package unnamed

/**
 * Stands for the font resolve result that Compose's TypefaceDirtyTrackerLinkedList (kind 17)
 * tracks (guess: ui-text's TypefaceResult, internal to the library, a [tr1]); lets the library
 * branch of the merged [ReceiptPrinter] compile.
 */
typealias w22 = tr1

/** The current value ([androidx.compose.runtime.State.value]). */
val w22.e: Any?
    get() = value
