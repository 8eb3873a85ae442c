package unnamed

/**
 * Compose's KeyboardType text (KeyboardType.toString), as KeyboardOptionsDefault names it. The
 * value class's static `toString-impl` can't be named from source, so it is found through
 * [ComposeCalls].
 */
object KeyboardTypes {
    @JvmStatic
    fun describe(type: Int): String =
        ComposeCalls.method("androidx.compose.ui.text.input.KeyboardType", "toString-impl", ComposeCalls.I).invoke(null, type) as String
}
