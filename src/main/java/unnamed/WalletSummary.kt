package unnamed

/**
 * The close register's figures (the state holds no such field; they are read from the shift
 * report and the pending queue): sales, cash sold and events waiting to sync.
 */
class WalletSummary(@JvmField val salesCount: Int, @JvmField val cashSold: Long, @JvmField val pendingCount: Int) {
    companion object {
        @JvmStatic
        fun of(state: RetailUiState): WalletSummary? = state.shiftReport?.let {
            WalletSummary(it.saleCount, it.cashPosition.cashSalesMinor, state.snapshot?.pendingCount ?: 0)
        }
    }
}
