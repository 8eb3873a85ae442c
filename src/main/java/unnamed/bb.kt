package unnamed

import androidx.compose.foundation.layout.Arrangement

/**
 * Compose's Arrangement object under its R8 name: the fixed arrangements the files read, each an
 * [al1] around the real one, and the real arrangement of any of the files' arrangement values.
 */
object bb {
    /** Arrangement.Start (guess). */
    @JvmField val a = al1(Arrangement.Start)

    /** Arrangement.Top. */
    @JvmField val b = al1(Arrangement.Top)

    /** Arrangement.Center (guess). */
    @JvmField val c = al1(Arrangement.Center)

    /** Arrangement.SpaceBetween. */
    @JvmField val d = al1(Arrangement.SpaceBetween)

    /** The real Arrangement.Horizontal of [value] (an [al1] or a [za]). */
    @JvmStatic
    fun horizontal(value: Any?): Arrangement.Horizontal = when (value) {
        is za -> value.real
        is al1 -> value.arrangement as Arrangement.Horizontal
        else -> value as Arrangement.Horizontal
    }

    /** The real Arrangement.Vertical of [value] (an [al1] or a [za]). */
    @JvmStatic
    fun vertical(value: Any?): Arrangement.Vertical = when (value) {
        is za -> value.real
        is al1 -> value.arrangement as Arrangement.Vertical
        else -> value as Arrangement.Vertical
    }
}

/** Compose's Arrangement under the names the screens use. */
object Arrangements {
    @JvmField val start = bb.a
    @JvmField val top = bb.b
    @JvmField val TOP = bb.b
    @JvmField val spaceBetween = bb.d
    @JvmField val SPACE_BETWEEN = bb.d
}
