package cl.galrebex.meridian.retailgo.storage

import unnamed.CashSessionClosure
import unnamed.Failures
import unnamed.TenderType

internal suspend fun RoomRegisterStore.closeSessionBody(closure: CashSessionClosure): CashSession? {
    // Negative declared cash is rejected before the session is read.
    if (closure.declaredCash < 0) return null.also { Failures.illegalArgument("declared_cash_invalid") }
    val session = dao.session(closure.sessionId) ?: return null.also { Failures.illegalState("cash_session_not_found") }
    val position = cashPositionInTransaction(closure.sessionId)
    // The closure must match the stored session and the recomputed cash position; cashDifference
    // is declared minus expected, e.g. 9500 declared against 10000 expected gives -500.
    if (closure.openedAt.toString() != session.openedAt || closure.openedByOperatorId != session.openedByOperatorId ||
            closure.openingCash != position.openingCash || closure.cashSales != position.cashSales ||
            closure.cashRefunds != position.cashRefunds ||
            closure.cashMovements != position.cashMovements || closure.expectedCash != position.expectedCash() ||
            closure.cashDifference != closure.declaredCash - closure.expectedCash) {
        return null.also { Failures.illegalState("Check failed.") }
    }
    val tenders = closure.tenderDeclarations.associateBy { it.tenderType }
    // associateBy keeps one entry per tender type, so a smaller map means a type was declared
    // twice.
    if (tenders.size != closure.tenderDeclarations.size) {
        return null.also { Failures.illegalState("duplicate_tender_declaration") }
    }
    val declaredCash = tenders[TenderType.CASH]
        ?: return null.also { Failures.illegalState("cash_tender_declaration_required") }
    if (declaredCash.expectedAmount != closure.expectedCash || declaredCash.declaredAmount != closure.declaredCash) {
        return null.also { Failures.illegalState("cash_tender_declaration_mismatch") }
    }
    val report = shiftReport(closure.sessionId)
    val expectedNonCash = report.tenderTotals
        .filterNot { it.tenderType == TenderType.CASH }
        .associateBy({ it.tenderType }, { it.netAmount() })
    val declaredNonCash = tenders
        .filterKeys { it != TenderType.CASH }
        .mapValues { (_, tender) -> tender.expectedAmount }
    // Map equality needs the same non-cash tenders on both sides with equal expected amounts.
    if (declaredNonCash != expectedNonCash) {
        return null.also { Failures.illegalState("tender_expected_mismatch") }
    }
    val updated = dao.closeSession(
        closure.sessionId,
        closure.closedByOperatorId,
        closure.closedAt.toString(),
        closure.expectedCash,
        closure.declaredCash,
        closure.cashDifference,
    )
    // Exactly one session row must change; otherwise no closure or outbox row is written.
    if (updated != 1) return null.also { Failures.illegalState("cash_session_required") }
    dao.insertCashSessionClosure(closure.toEntity())
    dao.insertCashClosureOutbox(
        CashClosureOutboxEntity(closure.idempotencyKey, closure.closureId, "PENDING", 0, null),
    )
    return dao.session(closure.sessionId)?.toDomain()
        ?: return null.also { Failures.illegalState("Required value was null.") }
}
