package cl.galrebex.meridian.retailgo.storage

import unnamed.PosGateway

class RoomRegisterStore internal constructor(
    private val dao: RegisterDao
) : PosGateway {

    suspend fun inventoryOnHand(productCode: String): Int {
        // A null from the DAO, such as for an unknown product code, reads as 0 on hand.
        return dao.inventoryOnHand(productCode) ?: 0
    }

    suspend fun inventoryOnHandMilli(productCode: String): Long {
        return dao.inventoryOnHandMilli(productCode) ?: 0
    }

    override suspend fun loyaltyAccount(customerId: String): LoyaltyAccount? {
        // Returns null when the DAO finds no account for customerId.
        return dao.loyaltyAccount(customerId)?.toDomain()
    }

    suspend fun loyaltyMovements(
        customerId: String,
        limit: Int
    ): List<LoyaltyMovement> {
        // Limits outside 1..500, including zero or negative values, throw IllegalArgumentException
        // before any query runs.
        require(limit in 1..500) { "loyalty_history_limit_invalid" }
        return dao.loyaltyMovements(customerId, limit).map { it.toDomain() }
    }

    override suspend fun loyaltyPolicy(): LoyaltyPolicy? {
        return dao.loyaltyPolicy()?.toDomain()
    }

    override suspend fun markAdjustmentDelivered(messageId: String) {
        // The update must touch exactly one row. Zero rows (an unknown messageId) or more than one
        // throws IllegalStateException instead of passing silently.
        check(dao.markAdjustmentDelivered(messageId) == 1) {
            "outbox_message_not_found"
        }
    }

    override suspend fun markAdjustmentDeliveryFailed(
        messageId: String,
        rejectionReason: String?,
        retryable: Boolean
    ) {
        // The same exactly-one-row rule applies, so a failure reported for an unknown messageId
        // throws.
        check(
            dao.markAdjustmentDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                retryable = retryable
            ) == 1
        ) { "outbox_message_not_found" }
    }

    override suspend fun markCashClosureDelivered(messageId: String) {
        check(dao.markCashClosureDelivered(messageId) == 1) {
            "outbox_message_not_found"
        }
    }

    override suspend fun markCashClosureDeliveryFailed(
        messageId: String,
        rejectionReason: String?,
        retryable: Boolean
    ) {
        check(
            dao.markCashClosureDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                retryable = retryable
            ) == 1
        ) { "outbox_message_not_found" }
    }

    override suspend fun markCustomerDelivered(messageId: String) {
        check(dao.markCustomerDelivered(messageId) == 1) {
            "customer_outbox_not_found"
        }
    }

    override suspend fun markCustomerDeliveryFailed(
        messageId: String,
        rejectionReason: String?,
        retryable: Boolean
    ) {
        check(
            dao.markCustomerDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                retryable = retryable
            ) == 1
        ) { "customer_outbox_not_found" }
    }
}
