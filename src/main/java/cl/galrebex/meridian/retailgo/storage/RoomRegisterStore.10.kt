package cl.galrebex.meridian.retailgo.storage

import unnamed.CashClosureOutboxMessage
import unnamed.OperatorSecurityPolicy
import unnamed.OutboxState
import unnamed.PendingAdjustment
import unnamed.PendingCustomer
import unnamed.PosGateway
import unnamed.inTransaction

class RoomRegisterStore(private val database: MeridianDatabase, private val dao: RegisterDao) : PosGateway {
    suspend fun operators(): List<Operator> = dao.operators().map { it.toDomain() }
    override suspend fun operator(id: String): Operator? = dao.operator(id)?.toDomain()

    /**
     * Falls back to DEFAULT when no policy is stored.
     */
    override suspend fun operatorSecurityPolicy(): OperatorSecurityPolicy =
        dao.operatorSecurityPolicy()?.toDomain() ?: OperatorSecurityPolicy.DEFAULT

    /**
     * Outbox rows and the adjustments they point to are read in one transaction, so each request
     * matches the row that listed it.
     */
    override suspend fun pendingAdjustmentOutbox(limit: Int): List<PendingAdjustment> = database.inTransaction {
        dao.pendingAdjustmentOutbox(requireOutboxLimit(limit)).map {
            // OutboxState.valueOf throws on an unrecognised stored state, which fails the entire
            // read.
            PendingAdjustment(
                eventId = it.idempotencyKey,
                adjustmentId = it.adjustmentId,
                request = loadAdjustment(it.adjustmentId),
                state = OutboxState.valueOf(it.state),
                attempts = it.attempts,
                lastError = it.lastError,
            )
        }
    }

    override suspend fun pendingCashClosureOutbox(limit: Int): List<CashClosureOutboxMessage> = database.inTransaction {
        dao.pendingCashClosureOutbox(requireOutboxLimit(limit)).map {
            // The closure is looked up by the outbox event id.
            CashClosureOutboxMessage(
                dao.cashSessionClosure(it.eventId).toDomain(),
                OutboxState.valueOf(it.state),
                it.attempts,
                it.lastError,
            )
        }
    }

    override suspend fun pendingCustomerOutbox(limit: Int): List<PendingCustomer> = database.inTransaction {
        val updatedCustomers = mutableListOf<PendingCustomer>()
        // A missing customer row or a version mismatch throws here, so the whole batch fails
        // instead of skipping that one event.
        dao.pendingCustomerOutbox(requireOutboxLimit(limit)).forEach { event ->
            val customer = checkNotNull(dao.customerAny(event.customerId))
            // The outbox event must refer to the customer's current version
            check(customer.updatedAt == event.customerUpdatedAt) { "customer_outbox_version_missing" }
            updatedCustomers += PendingCustomer(
                customer.toDomain(),
                event.eventId,
                OutboxState.valueOf(event.state),
                event.attempts,
                event.lastError,
            )
        }
        updatedCustomers
    }
}
