package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Stands for Compose's Arrangement.SpacedAligned, made by Arrangement.spacedBy: [space] dp between
 * children. The second argument is the R8-merged alignment lambda spacedBy builds ([va] kind 0 and
 * its other names); every caller passes kind 0, taken here as the start alignment spacedBy(space)
 * has anyway (guess).
 */
open class za(space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    ArrangementSpec, LayoutToken, HorizontalArrangement, VerticalArrangement {
    @JvmField
    val real: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** [za] under the name CartScreen and TerminalStatusLambda build it with. */
class SpacedArrangement(space: Float, alignment: Any?) : za(space, alignment)

/** [za] under the name SessionScreen and ScreenContent build it with. */
class Spacing(space: Float, alignment: Any?) : za(space, alignment)
