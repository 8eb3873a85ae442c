package unnamed

import androidx.compose.ui.Modifier as UiMod

/**
 * Stands for Compose's Modifier (its R8 name): a modifier chain the size, padding, background and
 * click adapters build, held around the real one and unwrapped ([of]) where it reaches Compose.
 * The files declare it under the names below; [then] chains as Modifier.then does.
 */
open class cr0(@JvmField val real: UiMod) :
    u10, zq0, Modifier, UiModifier, UiModifierRoot, EmptyModifier, FillModifier, ModifierValue, BaseModifier, Placement, ModifierCompanion, ModifierChain {
    override fun then(other: Any?): cr0 = cr0(real.then(of(other)))

    /** [then] under its R8 name. */
    fun c(other: Any?): cr0 = then(other)

    override fun equals(other: Any?): Boolean = other is cr0 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** The empty modifier (Modifier.Companion). */
        @JvmField
        val EMPTY = cr0(UiMod)

        /** The real modifier of [modifier]; null is the empty one. */
        @JvmStatic
        fun of(modifier: Any?): UiMod = when (modifier) {
            null -> UiMod
            is cr0 -> modifier.real
            else -> modifier as UiMod
        }
    }
}

/** A modifier ([cr0]), as the R8-named files declare the fill and size ones. */
interface u10

/** A modifier ([cr0]), as TerminalStatusLambda and ThemeWrapper declare it. */
interface Modifier {
    fun then(other: Any?): Modifier
}

/** A modifier ([cr0]), as ScreenContent and SessionScreen declare it. */
interface UiModifier

/** The empty modifier ([cr0]), as ScreenContent declares it. */
interface UiModifierRoot {
    companion object {
        @JvmField
        val INSTANCE = cr0.EMPTY
    }
}

/** The empty modifier ([cr0]), as CartScreen and TerminalStatusLambda declare it. */
interface EmptyModifier {
    companion object {
        @JvmField
        val INSTANCE = cr0.EMPTY
    }
}

/** A fill modifier ([cr0]), as CartScreen declares it. */
interface FillModifier

/** A modifier ([cr0]), as CartScreen declares it. */
interface ModifierValue {
    fun then(other: Any?): ModifierValue
}

/** The empty modifier ([cr0]), as TerminalStatusLambda declares it. */
interface BaseModifier

/** A modifier ([cr0]), as SessionScreen declares it. */
interface Placement

/** A modifier ([cr0]), as ButtonContent, ComposableHost and ScreenRouteContent declare it. */
interface ModifierChain

/** The empty modifier ([cr0], Modifier.Companion), as the payment panel declares it. */
interface ModifierCompanion {
    companion object {
        @JvmField
        val INSTANCE = cr0.EMPTY
    }
}

/** Modifier.Companion under its R8 name ([a], the empty modifier); the files declare it so too. */
interface zq0 {
    companion object {
        @JvmField
        val a = cr0.EMPTY
    }
}
