package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import unnamed.PosGateway
import unnamed.PriceValue
import unnamed.RefundStatus
import unnamed.SaleAdjustmentRequest
import unnamed.SupervisorAction
import unnamed.TenderType

class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val dao: RegisterDao,
) : PosGateway {

    // Checks an adjustment against the original sale, then writes its rows, inventory movements,
    // journal entry, outbox entry and gift card reversals inside one transaction.
    override suspend fun commitSaleAdjustment(adjustment: SaleAdjustmentRequest) = database.withTransaction {
        // A repeated adjustment id returns without error and writes nothing, so a replayed request
        // is a no-op even when no cash session is open.
        if (dao.adjustmentExists(adjustment.adjustmentId)) return@withTransaction
        val session = dao.currentSession() ?: error("cash_session_required")
        val sale = loadSale(adjustment.saleId)
        val returnedMilli = adjustment.lines.associate { it.originalLineId to dao.returnedQuantityMilli(it.originalLineId) }
        val refunded = sale.tenders.associate { it.id to dao.refundedAmount(it.id) }
        val alreadyAdjusted = dao.adjustmentCount(sale.saleId) > 0
        // Each failed check throws, so the transaction writes nothing.
        if (adjustment.schemaVersion !in 1..2) error("unsupported_schema_version")
        if (!Regex("^[A-Za-z0-9][A-Za-z0-9._:-]{7,127}$").matches(adjustment.adjustmentId)) error("adjustment_id_invalid")
        if (adjustment.idempotencyKey.length !in 16..128) error("idempotency_key_invalid")
        if (adjustment.storeId != sale.storeId) error("store_mismatch")
        if (adjustment.registerId != sale.registerId) error("register_mismatch")
        if (adjustment.currency != sale.currency) error("currency_mismatch")
        if (adjustment.operatorId.length < 8) error("operator_required")
        if (!Regex("^[A-Z][A-Z0-9_]{2,31}$").matches(adjustment.reason)) error("reason_invalid")
        if (adjustment.lines.isEmpty()) error("adjustment_lines_required")
        if (adjustment.tenders.isEmpty()) error("adjustment_tenders_required")
        val originalLines = sale.lines.associateBy { it.id }
        // Returned quantities are read once before this loop, so two lines for one original line
        // would each be checked against the same prior total; duplicates are rejected up front.
        if (adjustment.lines.map { it.originalLineId }.toSet().size != adjustment.lines.size) {
            error("duplicate_adjustment_line")
        }
        adjustment.lines.forEach { line ->
            val original = originalLines[line.originalLineId] ?: error("original_line_not_found")
            if (line.sku != original.sku) error("sku_mismatch")
            if (line.quantity <= 0) error("return_quantity_invalid")
            if (line.unitPriceMinor != original.unitPriceMinor) error("price_mismatch")
            // Sales at schema 4 or later store milli quantities, and older ones whole units scaled
            // by 1000. multiplyExact throws on overflow, which aborts the transaction.
            val originalQuantityMilli = if (sale.schemaVersion >= 4) original.quantityMilli
            else Math.multiplyExact(original.quantity.toLong(), 1000L)
            val quantityMilli = if (adjustment.schemaVersion >= 2) line.quantityMilli
            else Math.multiplyExact(line.quantity.toLong(), 1000L)
            if (quantityMilli <= 0L || line.quantityPrecision !in 0..3) error("return_quantity_invalid")
            if (line.unitOfMeasure != original.unitOfMeasure) error("unit_of_measure_mismatch")
            val returnQuantity = PriceValue.ofMilli(quantityMilli)
            if (PriceValue.withPrecision(line.quantityPrecision, returnQuantity) != returnQuantity) {
                error("return_quantity_invalid")
            }
            if (line.lineTotalMinor != PriceValue.lineTotal(PriceValue.ofMilli(quantityMilli), line.unitPriceMinor)) {
                error("line_total_mismatch")
            }
            val alreadyReturned = returnedMilli.getOrDefault(line.originalLineId, 0L)
            // Pro-rata share of the original line amount up to the new returned total, minus the share already returned.
            val previousShare = Math.multiplyExact(original.lineTotalMinor, alreadyReturned) / originalQuantityMilli
            // With lineTotal 1000, 3000 milli sold, 1000 already returned and 1000 now, this is
            // 2000000/3000 - 333 = 666 - 333 = 333. Truncating the cumulative share keeps the
            // returned parts summing to the line total.
            val expectedTax = Math.multiplyExact(original.lineTotalMinor,
                Math.addExact(alreadyReturned, quantityMilli)) / originalQuantityMilli - previousShare
            if (line.taxMinor != expectedTax) error("tax_total_mismatch")
            // The limit covers all returns so far plus this one, measured in milli units of the
            // original line.
            if (Math.addExact(alreadyReturned, quantityMilli) > originalQuantityMilli) {
                error("return_quantity_exceeded")
            }
        }
        val originalTenders = sale.tenders.associateBy { it.id }
        if (adjustment.tenders.map { it.originalTenderId }.toSet().size != adjustment.tenders.size) {
            error("duplicate_adjustment_tender")
        }
        adjustment.tenders.forEach { refund ->
            val original = originalTenders[refund.originalTenderId] ?: error("original_tender_not_found")
            if (refund.type != original.type) error("tender_type_mismatch")
            // Change handed back on the sale is not refundable in cash.
            val refundable = if (original.type == TenderType.CASH) {
                // Cash paid 2000 with 500 change gives 1500 refundable.
                original.amountMinor - sale.totals.changeMinor
            } else original.amountMinor
            if (refunded.getOrDefault(refund.originalTenderId, 0L) + refund.amountMinor > refundable) {
                error("refund_amount_exceeded")
            }
            if (refund.status !in listOf(RefundStatus.APPROVED, RefundStatus.UNKNOWN, RefundStatus.REVERSED)) {
                error("refund_status_invalid")
            }
        }
        val grossMinor = adjustment.lines.fold(0L) { acc, it -> Math.addExact(acc, it.lineTotalMinor) }
        val taxMinor = adjustment.lines.fold(0L) { acc, it -> Math.addExact(acc, it.taxMinor) }
        val refundMinor = adjustment.tenders.filter { it.status == RefundStatus.APPROVED }
            .fold(0L) { acc, it -> Math.addExact(acc, it.amountMinor) }
        if (grossMinor != adjustment.totals.grossMinor) error("gross_total_mismatch")
        if (taxMinor != adjustment.totals.taxMinor) error("tax_total_mismatch")
        // Net is gross minus tax.
        if (adjustment.totals.netMinor + taxMinor != grossMinor) error("net_total_mismatch")
        // Only APPROVED refunds count, and together they must equal the returned gross exactly.
        if (refundMinor != adjustment.totals.refundMinor || refundMinor != grossMinor) error("refund_total_mismatch")
        // A void must be the sale's first adjustment and cover every line and the full sale total.
        if (adjustment.type == SupervisorAction.VOID) {
            if (alreadyAdjusted) error("void_after_adjustment_forbidden")
            if (adjustment.lines.size != sale.lines.size || grossMinor != sale.totals.totalMinor) {
                error("void_must_cover_full_sale")
            }
        }
        val cashRefundMinor = adjustment.tenders.filter {
            it.type == TenderType.CASH && it.status == RefundStatus.APPROVED
        }.fold(0L) { acc, it -> acc + it.amountMinor }
        // The adjustment row stores the approved cash refund as a negative cash movement for the
        // current session.
        dao.insertAdjustment(adjustment.toEntity(session.sessionId, -cashRefundMinor))
        dao.insertAdjustmentLines(adjustment.lines.mapIndexed { index, line -> line.toEntity(adjustment.adjustmentId, index) })
        dao.insertAdjustmentTenders(
            adjustment.tenders.mapIndexed { index, tender ->
                tender.toEntity(adjustment.adjustmentId, index)
            },
        )
        // Exactly one inventory row must change. Any failure throws, so every row already inserted
        // in this transaction is rolled back.
        adjustment.lines.forEach { line ->
            if (dao.incrementInventoryMilli(line.sku, line.quantityMilli) != 1) {
                error("inventory_item_not_found")
            }
            val balance = dao.inventoryOnHand(line.sku) ?: error("inventory_item_not_found")
            dao.insertInventoryMovement(InventoryMovementEntity(
                movementId = "return:${adjustment.adjustmentId}:${line.originalLineId}",
                sku = line.sku,
                deltaUnits = line.quantity,
                balanceAfterUnits = balance,
                reason = "RETURN",
                source = "${adjustment.adjustmentId}:${line.originalLineId}",
                createdAt = adjustment.details.toString(),
            ))
        }
        dao.insertJournal(JournalEntity(
            aggregateId = adjustment.adjustmentId,
            eventType = "sale_adjusted",
            payloadJson = adjustment.details.toString(),
        ))
        // The outbox entry is keyed by the idempotency key and starts PENDING with zero attempts.
        dao.insertAdjustmentOutbox(AdjustmentOutboxEntity(
            adjustment.idempotencyKey,
            adjustment.adjustmentId,
            "PENDING",
            0,
            null,
        ))
        val reversals = adjustment.tenders.filter {
            it.type == TenderType.GIFT_CARD && it.status == RefundStatus.APPROVED
        }.map { refund ->
            GiftCardReversalEntity(
                "${adjustment.adjustmentId}:${refund.reference}",
                adjustment.adjustmentId,
                requireNotNull(refund.reference) { "gift_card_refund_reference_invalid" },
                refund.amountMinor,
                adjustment.currency,
                "PENDING",
                0,
                null,
                adjustment.details.toString(),
            )
        }
        // This skips the insert when no approved gift card refunds exist.
        if (reversals.isNotEmpty()) {
            dao.insertGiftCardReversals(reversals)
        }
    }

}
