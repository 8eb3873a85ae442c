// Holders for the remaining library branches of SwitchLambda (3, 4, 10, 18) and the helpers its
// branch 5 calls: the real classes are internal to Compose, so each holds only what is called.
package unnamed

import androidx.compose.runtime.derivedStateOf
import kotlin.jvm.internal.PropertyReference0Impl

/** Stands for a layout restart lambda's owner (guess); [a] composes it again. */
fun interface np {
    fun a(scope: mp, composer: Any?, changed: Int)
}

/** Stands for a painter restart lambda's owner (guess); [a] composes it again. */
fun interface ms {
    fun a(repo: y2, composer: Any?, changed: Int)
}

/** Stands for a lazy item's scope (guess). */
class tk0

/** Stands for a scope with a colour [c] (guess: the divider's, PosComposableLambda kind 0). */
class mp(@JvmField val c: Long)

/** The divider's sizes (guess: DividerDefaults): [f] the thickness, [g] the padding. */
object op {
    @JvmField val f = 1f
    @JvmField val g = 0f
}

/** Compose colours under an R8 name (guess: [j] white, the labels on coloured buttons). */
object ff1 {
    @JvmField val j: Long = hs.c(0xFFFFFFFF)
}

/**
 * A Compose colour under an R8 name (guess: [c] the grey of the history's headers); [g] is
 * Color.Unspecified, as the BrushStyle copy returns it.
 */
object ck {
    @JvmField val c: Long = hs.c(0xFF8A959E)

    @JvmField val g: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    /** A static int of Color's class (guess) that colour classes read before comparing or hashing colours; its value is unused. */
    @JvmField val h: Int = 0
}

/** Compose's derivedStateOf under an R8 name, the state held in a [pt0]. */
object tq1 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(calculation: Any?): pt0 = pt0(derivedStateOf(calculation as () -> Any?))
}

/**
 * A Kotlin bound property reference (`source::data`, R8-merged, kind 1), which the text menu
 * derives its state from.
 */
class PropertyReferenceGroup(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as aw1).data()
}

/** Stands for a fold step's item (ReceiptSectionContent kind 3 joins them into a text). */
class nq

/** Stands for Compose's TextAlign (its R8 name, a value class): the boxed real one of [value]. */
class tv1(@JvmField val value: Int) {
    @JvmField
    val real: Any = Class.forName("androidx.compose.ui.text.style.TextAlign").getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value)

    companion object {
        @JvmStatic
        fun of(align: Any?): Any? = if (align is tv1) align.real else align
    }
}

/** An Arrangement ([al1]), as ReceiptSectionContent declares it. */
interface wa
