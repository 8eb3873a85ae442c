/*
 * Pushes one batch of a local outbox to the cloud through DeviceApiClient and records each outcome
 * in RoomRegisterStore. The overload used fixes kind for the object's life, and run branches on it
 * once. Each branch walks the batch in the order the store returns it and submits one entry at a
 * time. It requires the receipt to echo the entry's id. It then marks the entry delivered, or for
 * inventory (when a balance comes back) and loyalty reconciles the cloud's balance, under the key
 * the store uses for that outbox.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore

/**
 * One outbox push of the sync pass, after the sales: the constructor picks the outbox. Each run
 * sends at most 100 pending entries in order; the cloud must echo the entry's id. A refused entry
 * is marked failed (dead-lettered when the refusal is permanent) and the run goes on; any other
 * failure is marked and rethrown, which ends the pass.
 */
class StoreSync {
    /**
     * Supplies each pending batch and receives every delivered, reconciled or failed mark.
     */
    private val store: RoomRegisterStore
    private val client: DeviceApiClient

    /** 5 sale adjustments, 6 cash-session closures, 9 inventory movements, 10 loyalty movements, 7 customers. */
    private val kind: Int

    /**
     * Without a marker the outbox is sale adjustments.
     */
    constructor(store: RoomRegisterStore, client: DeviceApiClient) {
        this.store = store
        this.client = client
        kind = 5
    }

    /**
     * Only the marker's type picks the outbox; its value is never read.
     */
    constructor(store: RoomRegisterStore, client: DeviceApiClient, marker: Byte) {
        this.store = store
        this.client = client
        kind = 6
    }

    constructor(store: RoomRegisterStore, client: DeviceApiClient, marker: Int) {
        this.store = store
        this.client = client
        kind = 9
    }

    constructor(store: RoomRegisterStore, client: DeviceApiClient, marker: Short) {
        this.store = store
        this.client = client
        kind = 10
    }

    constructor(store: RoomRegisterStore, client: DeviceApiClient, marker: Char) {
        this.store = store
        this.client = client
        kind = 7
    }

    /** Returns how many entries were delivered. */
    suspend fun run(): Int {
        // Counts entries confirmed and marked delivered; failed entries add nothing.
        var delivered = 0
        when (kind) {
            5 -> for (entry in store.pendingAdjustmentOutbox(100)) {
                val adjustment = entry.adjustment
                try {
                    // A receipt naming another adjustment is raised as terminal, so it is
                    // dead-lettered and the loop continues instead of retrying.
                    if (client.submitSaleAdjustment(adjustment).adjustmentId != adjustment.adjustmentId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    // Keyed by idempotencyKey; inventory and loyalty entries are marked by
                    // movementId and customers by eventId.
                    store.markAdjustmentDelivered(adjustment.idempotencyKey)
                    delivered++
                } catch (e: SyncException) {
                    store.markAdjustmentDeliveryFailed(adjustment.idempotencyKey, e.errorCode, e.terminal)
                    // A retryable failure ends the batch here, leaving later entries pending for
                    // the next pass; exceptions other than SyncException skip the mark and
                    // propagate.
                    if (!e.terminal) throw e
                }
            }
            6 -> for (entry in store.pendingCashClosureOutbox(100)) {
                val closure = entry.closure
                try {
                    if (client.submitCashSessionClosure(closure).eventId != closure.eventId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    store.markCashClosureDelivered(closure.idempotencyKey)
                    delivered++
                } catch (e: SyncException) {
                    store.markCashClosureDeliveryFailed(closure.idempotencyKey, e.errorCode, e.terminal)
                    if (!e.terminal) throw e
                }
            }
            9 -> for (entry in store.pendingInventoryOutbox(100)) {
                val movement = entry.movement
                try {
                    val receipt = client.submitInventoryMovement(movement)
                    if (receipt.movementId != movement.movementId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    // With a balance the cloud's count wins and later local movements replay on it.
                    val balance = receipt.authoritativeBalance
                    if (balance == null) {
                        store.markInventoryDelivered(movement.movementId)
                    } else {
                        // receivedAt falls back to the local clock when the receipt has none.
                        store.reconcileInventoryDelivered(balance, movement.movementId, receipt.receivedAt ?: SystemClock.instant())
                    }
                    delivered++
                } catch (e: SyncException) {
                    store.markInventoryDeliveryFailed(movement.movementId, e.errorCode, e.terminal)
                    if (!e.terminal) throw e
                }
            }
            10 -> for (entry in store.pendingLoyaltyOutbox(100)) {
                val movement = entry.movement
                try {
                    val receipt = client.fetchLoyaltyMovement(movement)
                    if (receipt.movementId != movement.movementId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    // Unlike inventory, the receipt's balance points and account version are
                    // always applied.
                    store.reconcileLoyaltyDelivered(receipt.authoritativeBalancePoints, receipt.accountVersion, movement.movementId)
                    delivered++
                } catch (e: SyncException) {
                    store.markLoyaltyDeliveryFailed(movement.movementId, e.errorCode, e.terminal)
                    if (!e.terminal) throw e
                }
            }
            else -> for (entry in store.pendingCustomerOutbox(100)) {
                try {
                    if (client.submitCustomer(entry.eventId, entry.customer).eventId != entry.eventId) {
                        throw SyncException("sync_receipt_mismatch", true)
                    }
                    store.markCustomerDelivered(entry.eventId)
                    delivered++
                } catch (e: SyncException) {
                    store.markCustomerDeliveryFailed(entry.eventId, e.errorCode, e.terminal)
                    if (!e.terminal) throw e
                }
            }
        }
        // Reached after the whole batch unless a retryable failure threw earlier.
        return delivered
    }
}
