package cl.galrebex.meridian.retailgo.storage

import unnamed.CashMovement
import unnamed.CashMovementType

suspend fun RoomRegisterStore.recordCashMovement(movement: CashMovement) {
    if (movement.amountMinor <= 0L) error("cash_movement_amount_invalid")
    if (movement.reason.isBlank()) error("cash_movement_reason_required")
    val session = dao.currentSession()
    // Also fails when no session is open, since a null session never matches.
    if (session?.sessionId != movement.sessionId) error("cash_session_required")
    // Only paid-outs are checked against the cash on hand.
    if (movement.type == CashMovementType.PAID_OUT) {
        val position = cashPositionInTransaction(movement.sessionId)
        if (position.amountMinor < movement.amountMinor) error("insufficient_cash_position")
    }
    dao.insertCashMovement(movement.toEntity())
}
