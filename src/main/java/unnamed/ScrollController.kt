package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

internal class ScrollController(
    var scrollState: ZoneState,
    var nestedScroller: EdgeEffectBundle?,
    var scrollSink: ValueSource,
    var orientation: ScrollOrientation,
    var reversed: Boolean,
    var flingHolder: ScrollFlingHolder,
    val ownerNode: ScrollOwnerNode,
    val scrollConfig: ScrollConfig,
) {

    var scrolling: Boolean = false
    var scrollDirection: Int = 1
    var outerScope: ScrollByScope = ScrollDefaults.noOpScope
    val flingProxy = EdgeScrollDelegate(this)
    val dispatchProxy = ScrollProxy(27, this)

    /** Flings with [velocity] inside a scroll session and returns the velocity left over. */
    suspend fun performFling(velocity: Long): FlingVelocity {
        val remaining = Ref.LongRef()
        remaining.element = velocity
        // The flag stays set for the whole session, and the finally block clears it even on
        // cancellation.
        scrolling = true
        try {
            runInScope(ScrollPriority.Default, FlingBlock(this, remaining, velocity, null))
        } finally {
            scrolling = false
        }
        // The fling block updates this holder; if it never does, the input velocity is returned.
        return FlingVelocity(remaining.element)
    }

    /**
     * Flings with [offset] restricted to the main axis, through the overscroll effect
     * when one is set and the state can scroll.
     */
    suspend fun animateScroll(offset: Long, block: Boolean) {
        if (block && scrollSink is ValueSource) {
            return
        }
        val velocity = FlingVelocity.copy(offset, 0.0f, 0.0f, if (orientation == ScrollOrientation.Horizontal) 1 else 2)
        val fling = FlingLambda(this, null)
        val effect = nestedScroller
        // The overscroll effect is used only when the state can scroll in at least one direction.
        if (effect != null && (scrollState.canScrollForward() || scrollState.canScrollBackward())) {
            effect.applyToFling(velocity, fling)
        } else {
            fling(velocity)
        }
    }

    /**
     * Scrolls by [featureList] through [scope], letting the parent node consume
     * before and after, and returns the total consumed offset.
     */
    fun consumeScroll(scope: ScrollByScope, featureList: Long, blocklist: Int): Long {
        val preParent = (flingHolder.node as NestedNode?)?.parent()
        // The parent consumes first, and only the remainder is offered to this scroller.
        val preConsumed = if (preParent != null) preParent.preScroll(blocklist, featureList) else 0L
        val available = Offset2D.subtract(featureList, preConsumed)
        val axisOnly = if (orientation == ScrollOrientation.Horizontal) {
            Offset2D.mergeAxis(0.0f, 1, available)
        } else {
            Offset2D.mergeAxis(0.0f, 2, available)
        }
        // Reversal is applied before scrollBy and again on its result, so the consumed offset is
        // in the caller's direction.
        val consumed = reverseOffset(packAxis(scope.scrollBy(mainAxisFloat(reverseOffset(axisOnly)))))
        val node = ownerNode
        if (node.isAttached) {
            val observer: ViewTreeObserver = (NodeViews.requireView(node) as HostView).viewTreeObserver
            // Notifies scroll-changed listeners through the hidden dispatch method; failures are ignored.
            try {
                // After the first lookup, the method is cached and reused; a failed lookup is
                // retried on the next scroll.
                var method: Method? = HostView.scrollChangedMethod
                if (method == null) {
                    method = observer.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    HostView.scrollChangedMethod = method
                }
                method.invoke(observer)
            } catch (ignored: Exception) {
            }
        }
        val remaining = Offset2D.subtract(available, consumed)
        val postParent = (flingHolder.node as NestedNode?)?.parent()
        // The parent sees both what this scroller consumed and what is left over.
        val postConsumed = if (postParent != null) postParent.postScroll(blocklist, consumed, remaining) else 0L
        // The total is pre-consumed plus consumed plus post-consumed.
        return Offset2D.add(Offset2D.add(preConsumed, consumed), postConsumed)
    }

    fun reverseFloat(b: Float): Float =
        if (reversed) b * -1.0f else b

    fun reverseOffset(b: Long): Long {
        if (reversed) {
            return Offset2D.negate(b, -1.0f)
        }
        return b
    }

    /** Runs [block] in a scroll session of [scrollState] with [priority]. */
    suspend fun runInScope(priority: ScrollPriority, block: suspend EdgeScrollDelegate.() -> Unit) {
        scrollState.scroll(priority, ScrollBlockAdapter(this, block, null, 19))
    }

    /** Reads the main-axis component of a packed offset. */
    fun mainAxisFloat(l: Long): Float {
        // Horizontal reads the high 32 bits and vertical the low 32, matching packAxis, e.g.
        // packAxis(3f) reads back as 3f.
        val bits = if (orientation == ScrollOrientation.Horizontal) {
            (l shr 32).toInt()
        } else {
            (l and 0xFFFFFFFFL).toInt()
        }
        return Float.fromBits(bits)
    }

    /** Packs [delta] into an offset along the main axis. */
    fun packAxis(delta: Float): Long {
        // -0f also compares equal to 0f, so it packs to 0L.
        if (delta == 0f) return 0L
        return if (orientation == ScrollOrientation.Horizontal) {
            (delta.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
        } else {
            (delta.toRawBits().toLong() and 0xFFFFFFFFL) or (0f.toRawBits().toLong() shl 32)
        }
    }

    /**
     * Returns the component of [state] along [orientation] when the movement lies
     * mostly along that axis, otherwise 0.
     */
    fun mainAxisComponent(state: Long): Float {
        // Here x comes from the low bits and y from the high bits.
        val x = Float.fromBits((state and 0xFFFFFFFFL).toInt())
        val y = Float.fromBits((state shr 32).toInt())
        val axis = kotlin.math.atan2(kotlin.math.abs(x), kotlin.math.abs(y)).toDouble()
        // The angle is at least π/4 when |x| ≥ |y|, ties included; e.g. x=3, y=1 gives about 1.25.
        return if (axis >= Math.PI / 4) {
            if (orientation == ScrollOrientation.Vertical) x else 0f
        } else {
            if (orientation == ScrollOrientation.Horizontal) y else 0f
        }
    }
}
