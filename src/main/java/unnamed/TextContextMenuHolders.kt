// Holders for foundation's text context menu (the text toolbar's classification items), which
// SwitchLambda's library branches (5, 6 and the default one) use. The real classes are internal to
// Compose foundation, so each holds only the members those branches call.
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.State

/** Stands for foundation's TextFieldSelectionState (guess): what the toolbar menu reads. */
class ay1(
    /** The offset mapping between shown and original text. */
    @JvmField val b: OffsetMap,
    /** The toolbar that shows the menu. */
    @JvmField val j: z31?,
    /** The selected range, packed. */
    @JvmField val w: ez1?,
    private val editable: Boolean,
    private val selection: da?,
) {
    /** Whether the text can be edited. */
    fun h(): Boolean = editable

    /** The selected text, or null. */
    fun k(): da? = selection

    /** An offset mapping (guess: OffsetMapping.transformedToOriginal as k). */
    fun interface OffsetMap {
        fun k(offset: Int): Int
    }
}

/** Stands for the selected text's data (guess): [f] is the text. */
class da(@JvmField val f: String?)

/** Stands for Compose's TextRange (its R8 name), a packed start and end in [a]. */
class ez1(@JvmField val a: Long) {
    companion object {
        /** Whether two packed ranges are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second
    }
}

/** Packs a start and an end into a TextRange's long (Compose's packInts, under an R8 name). */
object ig0 {
    @JvmStatic
    fun e(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** Stands for foundation's TextToolbar (its R8 name). */
open class z31

/** Stands for the Android text toolbar that classifies the selection (guess), a [z31]. */
class c41(
    /** The pending classification request. */
    @JvmField val e: du0,
    /** The last classification, a [wv1], as a state. */
    @JvmField val g: State<Any?>,
    /** The view the actions belong to. */
    @JvmField val h: Any?,
) : z31()

/** Stands for a pending request (guess: a kotlinx Job): [f] whether it runs, [a] cancels it. */
class du0(private var active: Boolean) {
    fun f(): Boolean = active

    fun a(cause: Any?) {
        active = false
    }
}

/** Stands for a cached text classification: the text [a], its packed range [b] and the result [c]. */
class wv1(@JvmField val a: String?, @JvmField val b: Long, @JvmField val c: TextClassification?)

/** Stands for a context menu item made from one classification action (index -1: the classification's own). */
class nw1(@JvmField val delegate: Any?, @JvmField val selection: TextClassification, @JvmField val index: Int)

/** Stands for the context menu builder scope (guess): [a] collects the items. */
class xv1(@JvmField val a: Items) {
    class Items {
        @JvmField
        val items: MutableList<Any?> = ArrayList()

        fun a(item: Any?) {
            items.add(item)
        }
    }
}

/** Stands for the context menu's coroutine scope (guess). */
class yq

/** Stands for the fallback menu items (guess); [e41.a] is the default. */
class xy

/** The default fallback items ([xy]). */
object e41 {
    @JvmField
    val a = xy()
}

/** The toolbar items the default branch adds (R8-merged lambda, kind 11: the select-all item, guess). */
class TripleCaptureLambda(
    private val state: ay1,
    private val scope: yq,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = kotlin.Unit
}

/** Stands for the text context menu helpers (R8 name) SwitchLambda calls. */
object rf0 {
    /** Adds the standard text actions (cut, copy, paste, select all) to the builder (guess). */
    @JvmStatic
    fun e(builder: xv1, context: Context, editable: Boolean, text: String?, range: Long) {
    }

    /** Shows content in a modifier's box (guess: SwitchLambda 17's restart lambda). */
    @JvmStatic
    fun c(modifier: Any?, content: Any?, composer: Any?, changed: Int) {
    }
}

/** Stands for the provider of the context menu's data (guess). */
class aw1(private val menuData: Any?) {
    fun data(): Any? = menuData
}

/** Stands for the context menu's state (guess). */
class qc

/** Stands for foundation's TextContextMenuData (its R8 name). */
class zv1

/** Shows the context menu for its data (R8 name; guess). */
object ot {
    @JvmStatic
    fun a(state: qc?, data: zv1?, composer: Any?, changed: Int) {
    }
}

/**
 * LoyaltyPointsContent kind 1 is the box of foundation's ProvideBasicTextContextMenu (guess): it
 * keeps the box's coordinates and composes the menu's slot with them; the slot stands here.
 */
fun interface ActionSlot {
    fun render(coordinates: Any?, composer: Any?, changed: Int)
}

/** The owner of the library composable LoyaltyPointsContent kind 2 composes again (not identified). */
fun interface StyleSpec {
    fun render(onClick: Any?, modifier: Any?, padding: Any?, composer: Any?, changed: Int)
}

/** The owner of the library composable LoyaltyPointsContent kind 3 composes again (not identified). */
fun interface HostState {
    fun render(icon: IconSpec, onCopy: CopyHandler, content: Any?, composer: Any?, changed: Int)
}

/** An argument of LoyaltyPointsContent kind 3's composable (not identified). */
class IconSpec

/** An argument of LoyaltyPointsContent kind 3's composable (not identified). */
class CopyHandler

/** LoyaltyPointsContent kind 3's composable, composed again by its owner ([HostState]). */
object ContentHost {
    @JvmStatic
    fun render(host: HostState, icon: IconSpec, onCopy: CopyHandler, content: Any?, composer: Any?, changed: Int) =
        host.render(icon, onCopy, content, composer, changed)
}

/** The box's coordinates kept in a state as it is placed (LoyaltyPointsContent kind 1). */
class StateSetter(private val state: MutableValue, private val kind: Int) : OneArgFunction {
    override fun invoke(coordinates: Any?): Any {
        state.value = coordinates
        return Unit
    }
}

