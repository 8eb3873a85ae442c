package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import cl.galrebex.meridian.retailgo.gateway.PosGateway
import cl.galrebex.meridian.retailgo.model.ModifierSelectionKey
import unnamed.RefundStatus
import cl.galrebex.meridian.retailgo.model.Sale
import unnamed.TenderType
import cl.galrebex.meridian.retailgo.model.UnitOfMeasure
import cl.galrebex.meridian.retailgo.model.PriceValue

class RoomRegisterStore(databaseName: String) : PosGateway {
    private val database: MeridianDatabase = PlatformDatabase.create(databaseName)
    private val dao = database.registerDao()

    override suspend fun commitCompletedSale(sale: Sale) {
        database.withTransaction {
            // An open cash session is required; its id is stored with the sale.
            val session = dao.currentSession() ?: error("cash_session_required")
            val cashSession = sale.session
            val lines = sale.lines
            val tenders = sale.tenders
            if (sale.schemaVersion !in 1..6) {
                error("unsupported_schema_version")
            }
            // An operator id is required from schema 3 onward.
            if (sale.schemaVersion >= 3 && sale.operatorId.isBlank()) {
                error("operator_required")
            }
            if ((sale.customerId?.length ?: 0) > 128) {
                error("customer_id_invalid")
            }
            if (lines.isEmpty()) {
                error("sale_lines_required")
            }
            if (tenders.isEmpty()) {
                error("sale_tenders_required")
            }
            if (tenders.map(SettledTender::tenderId).distinct().size != tenders.size) {
                error("duplicate_tender_id")
            }
            if (tenders.count { it.type == TenderType.CASH } > 1) {
                error("multiple_cash_tenders_forbidden")
            }
            if (tenders.any { it.amountMinor <= 0L }) {
                error("tender_amount_invalid")
            }
            val cardReference = 4..80
            val loyaltyReference = 8..128
            val giftCardReference = 8..128
            // A null reference gives a null length, which is never in the range, so a CARD tender
            // without a reference fails.
            if (
                tenders.any { tender ->
                    tender.type == TenderType.CARD &&
                        tender.reference?.trim()?.length !in cardReference
                }
            ) {
                error("card_reference_invalid")
            }
            if (
                tenders.any { tender ->
                    tender.type == TenderType.LOYALTY &&
                        tender.reference?.trim()?.length !in loyaltyReference
                }
            ) {
                error("loyalty_reference_invalid")
            }
            if (
                tenders.any { tender ->
                    tender.type == TenderType.GIFT_CARD &&
                        tender.reference?.trim()?.length !in giftCardReference
                }
            ) {
                error("gift_card_reference_invalid")
            }
            val approvedTenders = tenders.filter { it.status == RefundStatus.APPROVED }
            // Null references are skipped. Others are compared after trimming and upper-casing, so
            // " ab12 " and "AB12" count as duplicates.
            val processorReferences =
                approvedTenders.mapNotNull { it.reference?.trim()?.uppercase() }
            if (processorReferences.distinct().size != processorReferences.size) {
                error("duplicate_provider_reference")
            }
            // Schema 4+ checks milli-quantities and scaled totals; older schemas check whole quantities.
            val invalidLine =
                lines.any {
                    val quantityValue: PriceValue? =
                        if (sale.schemaVersion >= 4) {
                            runCatching {
                                PriceValue.validate(it.quantityMilli)
                                PriceValue(it.quantityMilli)
                            }.getOrNull()
                        } else {
                            null
                        }
                    val revenueValue =
                        quantityValue?.let { value -> runCatching { PriceValue.multiply(value.value, it.unitPriceMinor) }.getOrNull() }
                    val discountValue =
                        quantityValue?.let { value ->
                            runCatching {
                                PriceValue.multiply(
                                    value.value,
                                    (it.baseUnitPriceMinor - it.unitPriceMinor).coerceAtLeast(0L),
                                )
                            }.getOrNull()
                        }
                    val validLine =
                        it.quantity > 0 &&
                            (
                                sale.schemaVersion < 5 || (
                                    it.modifiers.size <= 60 &&
                                        it.modifiers.map { selection -> ModifierSelectionKey(selection.groupId, selection.optionId) }
                                            .distinct().size == it.modifiers.size &&
                                        it.modifiers.none { selection ->
                                            selection.groupId.isBlank() || selection.optionId.isBlank() ||
                                                selection.label.isBlank() || selection.priceDeltaMinor < 0L
                                        }
                                    )
                                ) &&
                            it.unitPriceMinor >= 0L &&
                            it.taxMinor >= 0L &&
                            it.lineTotalMinor >= 0L &&
                            (
                                if (sale.schemaVersion >= 4) {
                                    it.quantityScale in 0..3 &&
                                        runCatching {
                                            PriceValue.validate(it.quantityMilli)
                                            PriceValue.checkScale(it.quantityScale, it.quantityMilli)
                                            PriceValue(it.quantityMilli)
                                        }.isSuccess &&
                                        (it.unitOfMeasure != UnitOfMeasure.EACH || it.quantityMilli % 1_000L == 0L) &&
                                        revenueValue == it.lineTotalMinor
                                } else {
                                    // The && chain has already required quantity > 0, so this
                                    // division cannot divide by zero. It rejects a line whose
                                    // quantity times unit price would overflow Long.
                                    it.unitPriceMinor <= Long.MAX_VALUE / it.quantity.toLong() &&
                                        it.quantity.toLong() * it.unitPriceMinor == it.lineTotalMinor
                                }
                            ) &&
                            (it.baseUnitPriceMinor >= it.unitPriceMinor || it.lotCode != null) &&
                            (
                                if (sale.schemaVersion >= 4) {
                                    // The discount is the base price minus the unit price, floored
                                    // at 0, times the quantity. For example, base 1200, unit 1000
                                    // and quantity 3 give 600.
                                    discountValue == it.discountMinor
                                } else {
                                    it.baseUnitPriceMinor <= Long.MAX_VALUE / it.quantity.toLong() &&
                                        it.discountMinor ==
                                        (it.baseUnitPriceMinor - it.unitPriceMinor).coerceAtLeast(0L) * it.quantity.toLong()
                                }
                            ) &&
                            (it.lotCode == null || it.lotCode.length >= 8)
                    !validLine
                }
            if (invalidLine) {
                error("invalid_sale_line")
            }
            // addExact throws on overflow instead of wrapping, which aborts the transaction.
            if (lines.fold(0L) { total, line -> Math.addExact(total, line.lineTotalMinor) } != cashSession.grossMinor) {
                error("gross_total_mismatch")
            }
            if (lines.fold(0L) { total, line -> Math.addExact(total, line.taxMinor) } != cashSession.taxMinor) {
                error("tax_total_mismatch")
            }
            if (approvedTenders.fold(0L) { total, tender -> Math.addExact(total, tender.amountMinor) } != cashSession.paidMinor) {
                error("paid_total_mismatch")
            }
            // Change is paid minus gross. For example, paid 10000 and gross 8500 must give change
            // 1500.
            if (cashSession.paidMinor - cashSession.grossMinor != cashSession.changeMinor) {
                error("change_total_mismatch")
            }
            val approvedCashTotal =
                approvedTenders.filter { it.type == TenderType.CASH }
                    .fold(0L) { total, tender -> Math.addExact(total, tender.amountMinor) }
            // Change may only come from cash. For example, gross 8500 paid with cash 2000 and card
            // 8000 gives change 1500, which passes. With cash 1000, the sale is rejected.
            if (cashSession.changeMinor != 0L && approvedCashTotal < cashSession.changeMinor) {
                error("non_cash_overpayment_forbidden")
            }
            // Net plus tax must equal gross. This reuses the tax error code.
            if (cashSession.netMinor + cashSession.taxMinor != cashSession.grossMinor) {
                error("tax_total_mismatch")
            }
            // Runs only after every check has passed, so a resubmitted sale is still validated. A
            // sale id already stored returns without touching stock or inserting rows again.
            if (dao.saleExists(sale.saleId)) return@withTransaction
            // Decrement stock per line and record the resulting inventory movement.
            for (line in lines) {
                val quantityMilli =
                    if (sale.schemaVersion >= 4) line.quantityMilli else Math.multiplyExact(line.quantity.toLong(), 1_000L)
                // Anything other than exactly one updated row means the stock row could not be
                // decremented. The thrown error rolls back the whole transaction, including
                // decrements already applied for earlier lines.
                if (dao.decrementInventoryMilli(line.itemId, quantityMilli) != 1) {
                    error("insufficient_inventory")
                }
                val quantityAfter = dao.inventoryOnHand(line.itemId) ?: error("inventory_item_not_found")
                dao.insertInventoryMovement(
                    InventoryMovementEntity(
                        movementId = "sale:${sale.saleId}:${line.lineId}",
                        itemId = line.itemId,
                        quantityDelta = -line.quantity,
                        quantityAfter = quantityAfter,
                        reason = "SALE",
                        reference = "${sale.saleId}:${line.lineId}",
                        recordedAt = sale.completedAt.toString(),
                    ),
                )
            }
            dao.insertSale(sale.toEntity(session.sessionId))
            dao.insertTransactionState(
                TransactionStateEntity(
                    saleId = sale.saleId,
                    paymentState = "CAPTURED",
                    fiscalState = "APPROVED",
                    invoiceState = "NOT_REQUIRED",
                    inventoryState = "PENDING",
                    lastError = null,
                    updatedAt = sale.completedAt.toString(),
                ),
            )
            dao.insertLines(
                sale.lines.mapIndexed { index, line -> line.toEntity(sale.saleId, index) },
            )
            dao.insertTenders(
                sale.tenders.mapIndexed { index, tender -> tender.toEntity(sale.saleId, index) },
            )
            dao.insertJournal(
                JournalEntity(
                    saleId = sale.saleId,
                    eventType = "sale_completed",
                    occurredAt = sale.completedAt.toString(),
                ),
            )
            dao.insertOutbox(
                OutboxEntity(
                    queuedAt = sale.createdAt,
                    saleId = sale.saleId,
                    status = "PENDING",
                    attemptCount = 0,
                    ackReference = null,
                ),
            )
        }
    }
}
