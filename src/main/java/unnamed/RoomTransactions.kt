package unnamed

/**
 * A surface's outline ([xh1.G]) under the names SessionScreen and TerminalStatusLambda call it by
 * (R8 put it under a Room-like name).
 */
object RoomTransactions {
    @JvmStatic
    fun contentColor(composer: Any?): td = xh1.G(composer)

    @JvmStatic
    fun defaults(composer: Any?): td = xh1.G(composer)

    /** The outline as the payment panel names it. */
    @JvmStatic
    fun borderStroke(composer: Any?): td = xh1.G(composer)
}
