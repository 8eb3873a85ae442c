package unnamed

import android.view.View

/**
 * A merged library class (guess): made with kind 6 it is Compose's DepthSortedSet, with kind 1
 * the DrawTransform Compose makes over a draw context (here the kind 2 [ReceiptPrinter]), and
 * with a view AndroidX core's SoftwareKeyboardControllerCompat. Lets the library branch of the
 * merged ReceiptPrinter compile. The Compose classes are internal, so this holds only what that
 * branch uses.
 */
class q4 {
    /** Kind 6: the nodes in the set, a [dr1]. Otherwise the object this one was made over. */
    @JvmField
    val f: Any?

    /** A node set (kind 6). extraAssertions only turns on Compose's debug checks, so it is not kept. */
    constructor(kind: Int, extraAssertions: Byte) {
        f = HashSet<jh0>()
    }

    /** The draw transform over the draw context owner (kind 1). */
    constructor(kind: Int, owner: Any?) {
        f = owner
    }

    /** The keyboard controller of the view. */
    constructor(view: View) {
        f = view
    }

    /** Adds the node to the set. */
    fun b(node: jh0) {
        (f as dr1).add(node)
    }
}
