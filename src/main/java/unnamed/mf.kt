package unnamed

import androidx.compose.material3.ButtonDefaults

/**
 * Material3's ButtonDefaults minimum size under its R8 name, in dp: [c] the width, [d] the height
 * (the button content row of [LambdaSlot] 1).
 */
object mf {
    @JvmField val c: Float = ButtonDefaults.MinWidth.value
    @JvmField val d: Float = ButtonDefaults.MinHeight.value

    /** ButtonDefaults.buttonColors(containerColor) (see [ButtonDefaultsSupport]). */
    @JvmStatic fun a(containerColor: Long, composer: Any?): ButtonColorSet = ButtonDefaultsSupport.colors(containerColor, composer)
}
