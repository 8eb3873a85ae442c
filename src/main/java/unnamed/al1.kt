package unnamed

/**
 * R8 merged several of Compose's singleton objects into this one class. The UI files meet two of
 * them: kind 23 (PosConstants.DEFAULT) is Composer.Empty, the sentinel an empty remembered slot
 * holds ([ActionSink.rememberedValue] hands it over for the real one), and the fixed arrangements
 * of Arrangement ([bb]), each held around the real one. The files declare it under the names below.
 */
class al1 : SharedToken, EmptySlot, ArrangementSpec, LayoutToken, HorizontalArrangement, VerticalArrangement, wa, AlignmentKey {
    @JvmField
    val kind: Int

    /** The real Arrangement, or null for the Empty sentinel. */
    @JvmField
    val arrangement: Any?

    constructor(kind: Int) {
        this.kind = kind
        arrangement = null
    }

    constructor(arrangement: Any) {
        kind = 0
        this.arrangement = arrangement
    }

    /**
     * A composable member of another merged object (SwitchLambda 18's restart lambda, which
     * passes a Drawable; guess: a drawable painter's image). No kind here has one.
     */
    fun g(drawable: Any?, composer: Any?, changed: Int) {
        throw UnsupportedOperationException("al1 kind $kind draws no drawable")
    }

    override fun toString(): String = arrangement?.toString() ?: "Empty"
}

/** Composer.Empty, as ActivationScreen declares it. */
interface SharedToken

/** Composer.Empty, as SessionScreen declares it. */
interface EmptySlot

/** Composer.Empty or an arrangement, as CartScreen declares them. */
interface ArrangementSpec

/** Composer.Empty or an arrangement, as ScreenContent declares them. */
interface LayoutToken

/** An Arrangement.Horizontal. */
interface HorizontalArrangement

/** An Arrangement.Vertical. */
interface VerticalArrangement

/** Composer.Empty ([al1]), as the payment panel declares it. */
interface AlignmentKey
