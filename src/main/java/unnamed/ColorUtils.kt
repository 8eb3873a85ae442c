package unnamed

/** Color(argb) ([hs.c]) as TerminalStatusLambda and ScreenContent name it. */
object ColorUtils {
    @JvmStatic
    fun color(argb: Long): Long = hs.c(argb)

    @JvmStatic
    fun fromArgb(argb: Long): Long = hs.c(argb)
}

/** Color(argb) ([hs.c]) as CartScreen names it. */
object Colors {
    @JvmStatic
    fun of(argb: Long): Long = hs.c(argb)
}

/** Color(argb) ([hs.c]) as SessionScreen names it. */
object ColorValues {
    @JvmStatic
    fun color(argb: Long): Long = hs.c(argb)
}
