package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.InventoryMovement
import unnamed.InventoryMovementType

suspend fun RoomRegisterStore.reconcileInventoryDelivered(
    authoritativeBalance: Int,
    movementId: String,
    receivedAt: Instant,
) {
    require(authoritativeBalance >= 0)
    val delivered = dao.inventoryMovement(movementId)?.toDomain()
        ?: error("inventory_movement_not_found")
    val currentBalance = dao.inventoryOnHand(delivered.inventoryItemId) ?: error("inventory_item_not_found")
    // Pending movements from the delivered one onward are replayed on top of the authoritative balance.
    val unreconciledMovements = dao
        .pendingInventoryOutbox(10000)
        .dropWhile { it.movementId != movementId }
        .toList()
        .map { row -> checkNotNull(dao.inventoryMovement(row.movementId)).toDomain() }
    // A COUNT movement replaces the running balance with its counted quantity, and other types add
    // their delta. Example: authoritative 10, then +3, COUNT 7, -2 gives 5.
    val expectedBalance = unreconciledMovements
        .filter { it.inventoryItemId == delivered.inventoryItemId }
        .fold(authoritativeBalance) { balance, movement ->
            if (movement.movementType == InventoryMovementType.COUNT) {
                movement.resultingQuantity
            } else {
                Math.addExact(balance, movement.quantityDeltaBase)
            }
        }
    val delta = Math.subtractExact(expectedBalance, currentBalance)
    // This always equals expectedBalance; delta is kept so the change can be recorded as an
    // adjustment.
    val updatedBalance = Math.addExact(currentBalance, delta)
    check(updatedBalance >= 0) { "inventory_reconciliation_negative" }
    if (delta != 0) {
        // Fails if the stored balance changed from currentBalance since it was read.
        check(
            dao.compareAndSetWholeInventory(
                delivered.inventoryItemId,
                currentBalance,
                updatedBalance,
            ) == 1,
        ) { "inventory_conflict" }
        dao.insertInventoryMovement(
            InventoryMovement(
                movementId = "$movementId:cloud-rebase",
                inventoryItemId = delivered.inventoryItemId,
                movementType = InventoryMovementType.ADJUSTMENT,
                quantityDeltaBase = delta,
                previousQuantity = currentBalance,
                resultingQuantity = updatedBalance,
                referenceId = "cloud:$movementId",
                reasonCode = "CLOUD_REBASE",
                createdByUserName = "system_cloud",
                createdAt = receivedAt,
            ).toEntity(),
        )
    }
    // Runs even when delta is zero, so an in-sync movement is still marked delivered.
    check(dao.markInventoryDelivered(movementId) == 1) { "inventory_outbox_not_found" }
}
