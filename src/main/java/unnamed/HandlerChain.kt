package unnamed

import androidx.compose.runtime.collection.MutableVector as HandlerArray
import androidx.compose.ui.geometry.Rect as Event
import androidx.compose.ui.relocation.bringIntoView as runHandler

/**
 * Compose foundation's BringIntoViewRequesterImpl (package-private in the jar): the requester's
 * [NodeAttachment] nodes, each asked in turn to bring the rectangle into view.
 */
class HandlerChain {
    @JvmField
    val handlers: HandlerArray<NodeAttachment> = HandlerArray(16)

    suspend fun dispatch(event: Event) {
        // Items and size are read once, before the first handler runs (MutableVector.forEach)
        handlers.forEach { it.runHandler { event } }
    }
}
