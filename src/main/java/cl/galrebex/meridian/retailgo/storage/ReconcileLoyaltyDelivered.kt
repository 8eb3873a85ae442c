package cl.galrebex.meridian.retailgo.storage

suspend fun RoomRegisterStore.reconcileLoyaltyDelivered(
    authoritativeBalancePoints: Long,
    accountVersion: Long,
    movementId: String,
) {
    require(authoritativeBalancePoints >= 0L && accountVersion > 0L)
    val delivered = dao.loyaltyMovement(movementId)?.toDomain()
        ?: error("loyalty_movement_not_found")
    // Pending movements from the delivered one onward are replayed on top of the authoritative balance.
    val unreconciledMovements = dao
        .pendingLoyaltyOutbox(10000)
        .dropWhile { it.movementId != movementId }
        .toList()
        .map { row -> checkNotNull(dao.loyaltyMovement(row.movementId)).toDomain() }
    // Unlike inventory there is no COUNT reset: every pending delta for this customer is summed
    // onto the authoritative points, and overflow throws.
    val updatedBalance = unreconciledMovements
        .filter { it.customerId == delivered.customerId }
        .fold(authoritativeBalancePoints) { balance, movement ->
            Math.addExact(balance, movement.pointsDelta.toLong())
        }
    check(updatedBalance >= 0L) { "loyalty_reconciliation_negative" }
    // Overwrites the stored balance and version with these values without comparing against the
    // local ones.
    dao.upsertLoyaltyAccount(
        LoyaltyAccountEntity(
            customerId = delivered.customerId,
            balancePoints = updatedBalance,
            accountVersion = accountVersion,
        ),
    )
    check(dao.markLoyaltyDelivered(movementId) == 1) { "loyalty_outbox_not_found" }
}
