package unnamed

/**
 * A closed session and its cash difference, declared minus expected.
 */
data class CashClosureResult(
    @JvmField val session: CashSession,
    @JvmField val difference: Long,
)
