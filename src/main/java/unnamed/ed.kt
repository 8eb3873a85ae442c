package unnamed

import androidx.compose.ui.Alignment

/**
 * Stands for Compose's Alignment (its R8 name): one of the fixed alignments of Alignment.Companion,
 * held around the real one. The files declare it as HorizontalAlignment or VerticalAlignment too.
 */
class ed(@JvmField val real: Any) : HorizontalAlignment, VerticalAlignment, BoxAlignment, gd {
    override fun toString(): String = real.toString()
}

/** An Alignment.Horizontal ([ed]). */
interface HorizontalAlignment

/** An Alignment.Vertical ([ed]). */
interface VerticalAlignment

/** A box alignment ([ed]), as the payment panel declares it. */
interface BoxAlignment

/** An alignment ([ed]) under its R8 name, as the box child element copies declare it. */
interface gd

/** Compose's Alignment.Companion under its R8 name: the alignments the files read. */
object y71 {
    /** Alignment.Start. */
    @JvmField
    val r = ed(Alignment.Start)

    /** Alignment.Top (guess: declared just before CenterVertically). */
    @JvmField
    val n = ed(Alignment.Top)

    /** Alignment.CenterVertically (guess). */
    @JvmField
    val o = ed(Alignment.CenterVertically)

    /**
     * A row's vertical alignment (guess: Alignment.Bottom, declared after CenterVertically in
     * Alignment.Companion; LambdaSlot and ProductCardContent lay rows out with it).
     */
    @JvmField
    val p = ed(Alignment.Bottom)

    /** Alignment.CenterStart (the BiasAlignment(-1, 0) CardDefaultsElement hashes). */
    @JvmField
    val i = ed(Alignment.CenterStart)

    /** The real alignment of [value]: Alignment.Horizontal, Vertical or a 2D Alignment. */
    @JvmStatic
    fun of(value: Any?): Any? = if (value is ed) value.real else value
}

/** Alignment.Companion under the names the screens use. */
object Alignments {
    @JvmField val start = y71.r
    @JvmField val START = y71.r
    @JvmField val top = ed(Alignment.Top)
    @JvmField val TOP = top
    @JvmField val BOTTOM = ed(Alignment.Bottom)
    @JvmField val centerVertically = y71.o
    @JvmField val CENTER_VERTICALLY = y71.o
    @JvmField val CENTER_HORIZONTALLY = ed(Alignment.CenterHorizontally)
    @JvmField val topStart = ed(Alignment.TopStart)
    @JvmField val center = ed(Alignment.Center)
    @JvmField val CENTER = center
}
