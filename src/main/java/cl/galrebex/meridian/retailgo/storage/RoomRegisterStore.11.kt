package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.CashMovement
import unnamed.InventoryOutboxMessage
import unnamed.LoyaltyOutboxMessage
import unnamed.OutboxMessage
import unnamed.OutboxState
import unnamed.FiscalOutboxMessage
import unnamed.PosGateway
import unnamed.withTransaction

class RoomRegisterStore(
    private val database: MeridianDatabase,
    dao: RegisterDao,
) : PosGateway {
    private val dao = dao

    override suspend fun pendingFiscalOutbox(limit: Int): List<FiscalOutboxMessage> {
        // The transaction makes each outbox row and its fiscal document one read. If a row's
        // document is missing, checkNotNull throws and the whole batch fails, not just that
        // message.
        return database.withTransaction {
            dao.pendingFiscalOutbox(limit.requireOutboxLimit())
                .map { row ->
                    val submission = checkNotNull(dao.fiscalDocument(row.submissionId)).toDomain().submission
                    // State is stored as the enum name. A value that matches no OutboxState
                    // constant makes enumValueOf throw IllegalArgumentException.
                    FiscalOutboxMessage(
                        submission = submission,
                        state = enumValueOf<OutboxState>(row.state),
                        attempts = row.attempts,
                        lastError = row.lastError,
                    )
                }
        }
    }

    override suspend fun pendingInventoryOutbox(limit: Int): List<InventoryOutboxMessage> {
        // As with the fiscal outbox, the movement lookup runs in the same transaction, and one
        // missing movement aborts the whole list.
        return database.withTransaction {
            dao.pendingInventoryOutbox(limit.requireOutboxLimit())
                .map { row ->
                    InventoryOutboxMessage(
                        movement = checkNotNull(dao.inventoryMovement(row.movementId)).toDomain(),
                        state = enumValueOf<OutboxState>(row.state),
                        attempts = row.attempts,
                        lastError = row.lastError,
                    )
                }
        }
    }

    override suspend fun pendingLoyaltyOutbox(limit: Int): List<LoyaltyOutboxMessage> {
        return database.withTransaction {
            dao.pendingLoyaltyOutbox(limit.requireOutboxLimit())
                .map { row ->
                    LoyaltyOutboxMessage(
                        movement = checkNotNull(dao.loyaltyMovement(row.movementId)).toDomain(),
                        state = enumValueOf<OutboxState>(row.state),
                        attempts = row.attempts,
                        lastError = row.lastError,
                    )
                }
        }
    }
    override suspend fun pendingOutbox(limit: Int): List<OutboxMessage> {
        return database.withTransaction {
            // Each row's sale is loaded inside this transaction, so the rows and their sales come
            // from one read.
            dao.pendingOutbox(limit.requireOutboxLimit()).map { row ->
                OutboxMessage(
                    idempotencyKey = row.idempotencyKey,
                    transactionId = row.transactionId,
                    sale = loadSale(row.transactionId),
                    state = enumValueOf<OutboxState>(row.state),
                    attempts = row.attempts,
                    lastError = row.lastError,
                )
            }
        }
    }

    suspend fun promotionRules() = dao.promotionRules().map { it.toDomain() }

    override suspend fun reconcileInventoryDelivered(
        sku: String,
        delivered: Int,
        observedAt: Instant,
    ) {
        // toEpochMilli throws ArithmeticException for an instant whose millisecond count overflows
        // a Long.
        database.withTransaction {
            dao.reconcileInventoryDelivered(
                sku = sku,
                deliveredQuantity = delivered,
                observedAtEpochMilli = observedAt.toEpochMilli(),
            )
        }
    }

    override suspend fun reconcileLoyaltyDelivered(
        customerId: String,
        delivered: Long,
        awarded: Long,
        observedAt: Instant,
    ) {
        database.withTransaction {
            dao.reconcileLoyaltyDelivered(
                customerId = customerId,
                deliveredPoints = delivered,
                awardedPoints = awarded,
            )
        }
    }

    override suspend fun recordCashMovement(movement: CashMovement) {
        database.withTransaction {
            dao.insertCashMovement(movement.toRecord())
        }
    }
}
