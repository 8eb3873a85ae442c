package unnamed

/** Compose's mutableStateOf ([StateFactory.mutableOf]) as StateHolder2 names it. */
object ReaderUtils {
    @JvmStatic
    fun stateOf(value: Any?): pt0 = StateFactory.mutableOf(value)
}
