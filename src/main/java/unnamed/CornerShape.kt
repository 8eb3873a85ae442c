package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stands for a Compose Shape: a RoundedCornerShape of some dp (or the RectangleShape), held around
 * the real one. The files declare it under the names below.
 */
class CornerShape(@JvmField val real: Shape) : RoundedShape, ShapeSpec, PaddingSpec, hi1 {
    companion object {
        /** The real shape of [shape], or null. */
        @JvmStatic
        fun of(shape: Any?): Shape? = if (shape is CornerShape) shape.real else shape as Shape?
    }
}

/** A rounded shape ([CornerShape]), as CartScreen, ScreenContent and SessionScreen declare it. */
interface RoundedShape

/** A shape ([CornerShape]), as CartScreen declares the rectangle. */
interface ShapeSpec

/** The type ButtonContent and LoyaltyPointsContent declare for a button part; [CornerShape] is one. */
interface PaddingSpec

/** RoundedCornerShape ([CornerShape]) under its R8 name, as CardFormContent declares it. */
interface hi1

/** Compose's RoundedCornerShapeKt under its R8 name: RoundedCornerShape(dp). */
object ii1 {
    @JvmStatic
    fun a(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))
}

/** RoundedCornerShape ([ii1.a]) and the RectangleShape, as CartScreen and ScreenContent name them. */
object Shapes {
    @JvmField
    val RECTANGLE = CornerShape(RectangleShape)

    @JvmStatic
    fun rounded(radius: Float): CornerShape = ii1.a(radius)
}
