package unnamed

import java.util.Collections

/**
 * A grab-bag R8 made of small Kotlin and Compose helpers; MainActivity and the status lambdas call
 * these: [unmodifiable] finishes a set built with buildSet, [updateFlags] (also
 * [updateChangedFlags], [changedFlags]) is Compose's updateChangedFlags ([fg0.I]).
 */
object JsonBodies {
    @JvmStatic
    fun unmodifiable(set: Set<*>): Set<*> = Collections.unmodifiableSet(set)

    @JvmStatic
    fun updateFlags(flags: Int): Int = fg0.I(flags)

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = fg0.I(flags)

    @JvmStatic
    fun changedFlags(flags: Int): Int = fg0.I(flags)

    /**
     * A library composable that LoyaltyPointsContent kind 2 composes again (its restart lambda);
     * not identified, so its owner ([StyleSpec]) composes it.
     */
    @JvmStatic
    fun render(onClick: Any?, modifier: Any?, padding: Any?, style: StyleSpec, composer: Any?, changed: Int) =
        style.render(onClick, modifier, padding, composer, changed)
}

/** The set MainActivity builds its user restrictions in (Kotlin's buildSet builder). */
class RestrictionSet : LinkedHashSet<String>()
