package unnamed

/**
 * The loyalty part of a sale: the points the customer asks to redeem from the account.
 */
data class ReceiptRef(@JvmField val pointsToRedeem: Long, @JvmField val accountId: String)

typealias LoyaltyRequest = ReceiptRef
