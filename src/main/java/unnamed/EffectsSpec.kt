// Holders for ColorPalette's library part (selectEffects, a copy of material3's motion scheme
// choice): the motion classes are internal to material3, so each holds only what it reads.
package unnamed

/** Stands for material3's motion scheme level: [Off] picks the fast effects. */
enum class EffectsLevel { Off, Default }

/** Stands for a motion scheme's effects. */
class EffectsSpec(@JvmField val preset: EffectsPreset)

/** The two presets selectEffects chooses from. */
enum class EffectsPreset { FastEffects, DefaultEffects }

/** Makes the effects of a preset (read with the composer in the library; the holder needs none). */
object EffectsFactory {
    @JvmStatic
    fun forPreset(preset: EffectsPreset, composer: Any?): EffectsSpec = EffectsSpec(preset)
}

/** A marker the palette's hash and equals read (R8 left a constant here). */
object ColorPalette2 {
    @JvmField val marker: Int = 0
}

/** Compares two packed colours (Compose's Color.equals on their values). */
object ColorCompare {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second
}
