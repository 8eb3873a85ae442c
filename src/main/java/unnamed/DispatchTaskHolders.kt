// Holders for the library kinds of DispatchTask (0 to 6; R8 merged them with the app's actions
// 7 to 10 and the default): the real classes are internal to their libraries (Compose foundation's
// bring-into-view, the Compose runtime's composer, WorkManager's network constraint, paging), so
// each holds only what those kinds read. Nothing in the app builds these kinds.
package unnamed

import android.net.ConnectivityManager
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/** Kind 0: something released before its bucket's counter is decremented (guess). */
fun interface Releasable {
    fun release()
}

/** Kind 0: the counter whose bits 27 to 30 hold a tag (guess). */
class AtomicCounter : AtomicInteger() {
    override fun toByte(): Byte = get().toByte()

    override fun toShort(): Short = get().toShort()
}

/** Kind 0: the bucket holding the [counter] (guess). */
class Bucket(@JvmField val counter: AtomicCounter)

/** Kind 0: the tag expected in the counter (Kotlin's Ref.IntRef, its element read as [value]). */
class IntCell {
    @JvmField var value: Int = 0
}

/** Kind 1: a layout's coordinates. */
interface LayoutCoords

/** Kind 1: the bounds to bring into view. */
interface Bounds

/** Kinds 1 and 2: a bring-into-view request, [resolve]d with the offset to scroll by. */
fun interface Event {
    fun resolve(offset: Long): Any?
}

/** Kind 2: the layout the scroll offset is computed for. */
interface LayoutRef

/** Kind 2: where the computed offset goes. */
class BringRequest(@JvmField var result: Any?)

/** Kind 2: one queued request: the source of its target ([event]) and who waits for it. */
class RequestEntry(@JvmField val event: Action0, @JvmField val continuation: Continuation<Any?>)

/** Kind 2: Compose's MutableVector as the queue holds it: the [content] and its [size] read as fields. */
class ObjectVector {
    @JvmField var content: Array<Any?> = emptyArray()
    @JvmField var size: Int = 0

    fun removeAt(index: Int): Any? {
        val item = content[index]
        content = (content.take(index) + content.drop(index + 1)).toTypedArray()
        size--
        return item
    }
}

/** Kind 2: the queue of requests waiting to be brought into view. */
class BringQueue {
    @JvmField val items = ObjectVector()
}

/** Kinds 1 and 2: the bring-into-view node that scrolls its container. */
abstract class BringOwner {
    @JvmField var placedSize: Long = -1L
    @JvmField val queue = BringQueue()
    @JvmField var pending: Boolean = false
    @JvmField var pendingSource: Action0 = Action0 { null }

    abstract fun viewportSize(): Long

    abstract fun offsetOf(request: Event, viewportSize: Long, offset: Long): Long

    abstract fun computeOffset(coordinates: LayoutRef, offset: Long): Any?

    /** Whether the target is in view once scrolled. */
    abstract fun bring(target: Event): Boolean

    companion object {
        /** R8's static form of [bring] with its default arguments. */
        @JvmStatic
        fun tryBring(owner: BringOwner, target: Event, offset: Long, size: Long, mask: Int): Boolean = owner.bring(target)
    }
}

/** Kind 1: the bring-into-view requester and its [owner]. */
abstract class BringIntoView(@JvmField val owner: BringOwner) {
    abstract fun request(coordinates: LayoutCoords, bounds: Bounds): Event?

    companion object {
        @JvmStatic
        fun findRequest(view: BringIntoView, coordinates: LayoutCoords, bounds: Bounds): Event? = view.request(coordinates, bounds)
    }
}

/** Kind 1: IntSize's equality on the packed value. */
object PackedSize {
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

/** Kind 3: the composition a nested call runs for. */
interface ProcessorHost

/** Kind 3: a snapshot the nested call reads. */
interface StateSnapshot

/** Kind 3: the spec the task was made with (unused). */
interface Spec

/** Kind 3: a saved latch of the composer. */
interface SavedState

/** Kind 3: the composer's processing state: its [host] and whether it is [busy]. */
class ProcessorState {
    @JvmField var host: ProcessorHost? = null
    @JvmField var busy: Boolean = false
}

/** Kind 3: the composer's private state (ComposerImpl's), which a nested call saves and restores. */
abstract class ComposerInternals {
    @JvmField val processorState = ProcessorState()
    @JvmField var currentSnapshot: StateSnapshot? = null
    @JvmField var savedIndices: IntArray? = null
    @JvmField var savedLatch: SavedState? = null

    abstract fun invokeSnapshot(first: Any?, second: Any?)
}

/** Kind 4: whether the network callback is [registered] (Kotlin's Ref.BooleanRef, its element under that name). */
class BoundTracker {
    @JvmField var registered: Boolean = false
}

/** Kind 4: the network callback to unregister. */
open class NetworkCallbackRef : ConnectivityManager.NetworkCallback()

/** Kind 5: a state read for its value (guess). */
fun interface StateRef {
    fun getValue(): Any?
}

/** Kind 5: whose state holder is read. */
class LinkOwner(@JvmField val stateHolder: kotlinx.coroutines.flow.StateFlow<*>)

/** Kind 5: the scope of a customer link (guess). */
class LinkScope(@JvmField val owner: LinkOwner)

/** Kind 5: the customer's local value (guess). */
interface LinkState

/** Kind 5: the sale's handle (guess). */
interface LinkHandle

/** Kind 5: the state and the local value, together. */
class LinkPair(@JvmField val state: RetailUiState, @JvmField val local: LinkState)

/** Kind 5: what the link step gives back. */
class LinkResult(@JvmField val scope: LinkScope, @JvmField val local: LinkState, @JvmField val handle: LinkHandle, @JvmField val shared: LinkPair)

/** Kind 6: the item a page is anchored before. */
interface Anchor

/** Kind 6: a paged item: its [index] and [key]. */
class PageItem(@JvmField val index: Int, @Suppress("UNUSED_PARAMETER") value: Any?, @JvmField val key: Int?)

/** Kind 6: the paging cursor: its [base] index, moved with [seek]. */
abstract class PageCursor {
    @JvmField var base: Int = 0

    abstract fun seek(offset: Int)

    abstract fun indexOf(anchor: Anchor): Int

    /** The items from [from] on. */
    abstract fun items(from: Int): List<Any?>
}

/** Kind 6: where the next items come from. */
interface Source {
    fun fetch(key: Int?): List<Any?>

    fun hasMore(): Boolean
}

/** Kind 6: a page of items and whether more follow. */
class Page(@JvmField val items: List<Any?>, @JvmField val hasMore: Boolean)

/** Kind 6: the lists the paging step builds. */
object ListBuilders {
    @JvmStatic
    fun collect(cursor: PageCursor, first: Any?, from: Int, last: Any?): List<Any?> = cursor.items(from)

    @JvmStatic
    fun singleton(item: Any?): List<Any?> = listOf(item)
}
