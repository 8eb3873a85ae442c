package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.CashSession
import unnamed.PosGateway
import unnamed.SyncState
import unnamed.withTransaction

class RoomRegisterStore internal constructor(
    private val database: MeridianDatabase,
    private val dao: RegisterDao
) : PosGateway {

    /**
     * Both updates run in one transaction block. Each must change exactly one row, or error()
     * throws IllegalStateException out of the block.
     */
    override suspend fun markDelivered(idempotencyKey: String, at: Instant) {
        database.withTransaction {
            // The outbox row is read first because its transactionId names the transaction to mark
            // SYNCHRONIZED.
            val outbox = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            if (dao.markDelivered(idempotencyKey) != 1) return@withTransaction error("outbox_message_not_found")
            if (dao.updateTransactionSyncState(outbox.transactionId, "SYNCHRONIZED", null, at.toString()) != 1) return@withTransaction error("invalid_sync_transition")
        }
    }

    override suspend fun markDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean, at: Instant) {
        database.withTransaction {
            val outbox = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            if (dao.markDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) return@withTransaction error("outbox_message_not_found")
            // Re-read the row to see whether the failure moved it to the dead-letter state
            val current = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            // A dead-lettered message leaves the transaction REJECTED. Any other state keeps it
            // PENDING for another attempt.
            val sync = if (current.state == "DEAD_LETTER") SyncState.REJECTED else SyncState.PENDING
            // Only the first 128 characters go to the transaction row. The outbox update above
            // gets the whole code.
            if (dao.updateTransactionSyncState(outbox.transactionId, sync.name, errorCode.take(128), at.toString()) != 1) return@withTransaction error("invalid_sync_transition")
        }
    }

    /**
     * This single update runs outside a transaction and throws unless exactly one row changes.
     */
    override suspend fun markFiscalDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markFiscalDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("fiscal_outbox_not_found")
    }

    override suspend fun markFiscalSubmitted(idempotencyKey: String) {
        if (dao.markFiscalSubmitted(idempotencyKey) != 1) error("fiscal_outbox_not_found")
    }

    override suspend fun markInventoryDelivered(idempotencyKey: String) {
        if (dao.markInventoryDelivered(idempotencyKey) != 1) error("inventory_outbox_not_found")
    }

    override suspend fun markInventoryDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markInventoryDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("inventory_outbox_not_found")
    }

    override suspend fun markLoyaltyDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markLoyaltyDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("loyalty_outbox_not_found")
    }

    override suspend fun oldestPendingAt() = super.oldestPendingAt()

    override suspend fun openSession(session: CashSession) {
        database.withTransaction {
            // The check and the insert share one transaction block, so an already open session
            // throws instead of adding a second.
            if (dao.currentSession() != null) return@withTransaction error("cash_session_already_open")
            dao.insertSession(session.toEntity())
        }
    }

}
