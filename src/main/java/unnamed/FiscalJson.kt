/*
 * Each builder maps one outbound record to an org.json JSONObject field by field, nesting a
 * JSONArray for each list and a totals object where the record has one. Instants and dates are
 * written through toString, amounts as their minor-unit numbers, and enums lower-cased. The sale
 * tenders and the adjustment's tender reversals share the private tender helper, which differs
 * only in the name of the id key. The builders hold no state and depend on no call order.
 */
package unnamed

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON bodies of the pushes to the cloud. Nullable fields go out as JSON null so every key is
 * present, and enum names go out lower-cased, as in the customer and fiscal bodies.
 */
object FiscalJson {
    /**
     * Collapses its arguments to a set, so duplicates count once: expectedStatuses(1, 2, 1) gives
     * {1, 2}, and no arguments give an empty set.
     */
    @JvmStatic
    fun expectedStatuses(vararg statuses: Int): Set<Int> = statuses.toSet()

    /**
     * The sale body: header keys straight from the record, one object per line, tenders through
     * tender keyed by tenderId, then the five totals; promotionId, authorizedByOperatorId and
     * customerId become JSON null when absent.
     */
    @JvmStatic
    fun toSaleText(record: SaleRecord): JSONObject = JSONObject()
        .put("schemaVersion", record.schemaVersion)
        .put("transactionId", record.transactionId)
        .put("idempotencyKey", record.idempotencyKey)
        .put("storeId", record.storeId)
        .put("registerId", record.registerId)
        .put("businessDate", record.businessDate.toString())
        .put("occurredAt", record.occurredAt.toString())
        .put("currency", record.currency)
        .put("lines", JSONArray(record.lines.map { line ->
            JSONObject()
                .put("lineId", line.lineId)
                .put("sku", line.sku)
                .put("barcode", line.barcode)
                .put("description", line.description)
                .put("quantity", line.quantity)
                .put("unitPriceMinor", line.unitPriceMinor)
                .put("taxMinor", line.taxMinor)
                .put("lineTotalMinor", line.lineTotalMinor)
                .put("listUnitPriceMinor", line.listUnitPriceMinor)
                .put("discountMinor", line.discountMinor)
                .put("promotionId", line.promotionId ?: JSONObject.NULL)
                .put("authorizedByOperatorId", line.authorizedByOperatorId ?: JSONObject.NULL)
                .put("quantityMilli", line.quantityMilli)
                .put("unitOfMeasure", line.unitOfMeasure.wireName())
                .put("quantityPrecision", line.quantityPrecision)
                .put("modifierSelections", JSONArray(line.modifierSelections.map {
                    // Each selection becomes a four-key object in the line's own array; a line
                    // with no selections still gets the key, holding an empty array.
                    JSONObject()
                        .put("groupId", it.groupId)
                        .put("optionId", it.optionId)
                        .put("label", it.label)
                        .put("priceDeltaMinor", it.priceDeltaMinor)
                }))
        }))
        .put("tenders", JSONArray(record.tenders.map {
            // Sale tenders take the id key tenderId; the reversals below reuse this helper with
            // originalTenderId.
            tender("tenderId", it.tenderId, it.type, it.status, it.amountMinor, it.providerReference)
        }))
        .put("totals", JSONObject()
            .put("netMinor", record.totals.netMinor)
            .put("taxMinor", record.totals.taxMinor)
            .put("grossMinor", record.totals.grossMinor)
            .put("paidMinor", record.totals.paidMinor)
            .put("changeMinor", record.totals.changeMinor))
        .put("operatorId", record.operatorId)
        .put("customerId", record.customerId ?: JSONObject.NULL)

    /**
     * The adjustment body points back at the sale through originalTransactionId, and at each sale
     * line through originalLineId.
     */
    @JvmStatic
    fun toSaleAdjustmentText(adjustment: SaleAdjustmentRequest): JSONObject = JSONObject()
        .put("schemaVersion", adjustment.schemaVersion)
        .put("adjustmentId", adjustment.adjustmentId)
        .put("idempotencyKey", adjustment.idempotencyKey)
        .put("originalTransactionId", adjustment.originalTransactionId)
        .put("type", adjustment.type.wireName())
        .put("storeId", adjustment.storeId)
        .put("registerId", adjustment.registerId)
        .put("operatorId", adjustment.operatorId)
        .put("reasonCode", adjustment.reasonCode)
        .put("businessDate", adjustment.businessDate.toString())
        .put("occurredAt", adjustment.occurredAt.toString())
        .put("currency", adjustment.currency)
        .put("lines", JSONArray(adjustment.lines.map {
            // Adjustment lines carry fewer keys than sale lines: no barcode, description,
            // discount, promotion or modifier selections.
            JSONObject()
                .put("originalLineId", it.originalLineId)
                .put("sku", it.sku)
                .put("quantity", it.quantity)
                .put("unitPriceMinor", it.unitPriceMinor)
                .put("taxMinor", it.taxMinor)
                .put("lineTotalMinor", it.lineTotalMinor)
                .put("quantityMilli", it.quantityMilli)
                .put("unitOfMeasure", it.unitOfMeasure.wireName())
                .put("quantityPrecision", it.quantityPrecision)
        }))
        .put("tenderReversals", JSONArray(adjustment.tenderReversals.map {
            // Same shape as a sale tender, only keyed by originalTenderId.
            tender("originalTenderId", it.originalTenderId, it.type, it.status, it.amountMinor, it.providerReference)
        }))
        .put("totals", JSONObject()
            .put("netMinor", adjustment.totals.netMinor)
            .put("taxMinor", adjustment.totals.taxMinor)
            .put("grossMinor", adjustment.totals.grossMinor)
            .put("refundDueMinor", adjustment.totals.refundDueMinor))

    /**
     * The closure's figures are copied from the request as they stand; none of expected, declared
     * or variance is recomputed here.
     */
    @JvmStatic
    fun toCashClosureText(closure: CashClosureRequest): JSONObject = JSONObject()
        .put("schemaVersion", closure.schemaVersion)
        .put("eventId", closure.eventId)
        .put("idempotencyKey", closure.idempotencyKey)
        .put("sessionId", closure.sessionId)
        .put("storeId", closure.storeId)
        .put("registerId", closure.registerId)
        .put("businessDate", closure.businessDate.toString())
        .put("openedAt", closure.openedAt.toString())
        .put("closedAt", closure.closedAt.toString())
        .put("openedByOperatorId", closure.openedByOperatorId)
        .put("closedByOperatorId", closure.closedByOperatorId)
        .put("currency", closure.currency)
        .put("openingFloatMinor", closure.openingFloatMinor)
        .put("cashSalesMinor", closure.cashSalesMinor)
        .put("paidInMinor", closure.paidInMinor)
        .put("paidOutMinor", closure.paidOutMinor)
        .put("expectedCashMinor", closure.expectedCashMinor)
        .put("declaredCashMinor", closure.declaredCashMinor)
        .put("varianceMinor", closure.varianceMinor)
        .put("denominations", JSONArray(closure.denominations.map {
            // One pair per counted denomination: its face value in minor units and how many, such
            // as 1000 with quantity 3.
            JSONObject().put("denominationMinor", it.denominationMinor).put("quantity", it.quantity)
        }))
        .put("tenderDeclarations", JSONArray(closure.tenderDeclarations.map {
            // Per tender type, what was expected against what was declared.
            JSONObject()
                .put("type", it.type.wireName())
                .put("expectedMinor", it.expectedMinor)
                .put("declaredMinor", it.declaredMinor)
        }))

    /**
     * Here schemaVersion is fixed at 1, not read from the movement, and the type is lower-cased
     * inline with the same Locale.ROOT rule as wireName.
     */
    @JvmStatic
    fun toInventoryMovementText(movement: InventoryMovement): JSONObject = JSONObject()
        .put("schemaVersion", 1)
        .put("movementId", movement.movementId)
        .put("sku", movement.sku)
        .put("type", movement.type.name().lowercase(Locale.ROOT))
        .put("delta", movement.delta)
        .put("balanceBefore", movement.balanceBefore)
        .put("balanceAfter", movement.balanceAfter)
        .put("referenceId", movement.referenceId)
        .put("reasonCode", movement.reasonCode)
        .put("operatorId", movement.operatorId)
        .put("occurredAt", movement.occurredAt.toString())

    /**
     * Also fixed at schemaVersion 1; the points change goes out with the balances before and after
     * it.
     */
    @JvmStatic
    fun toLoyaltyMovementText(movement: LoyaltyMovement): JSONObject = JSONObject()
        .put("schemaVersion", 1)
        .put("movementId", movement.movementId)
        .put("customerId", movement.customerId)
        .put("transactionId", movement.transactionId)
        .put("type", movement.type.name().lowercase(Locale.ROOT))
        .put("pointsDelta", movement.pointsDelta)
        .put("balanceBeforePoints", movement.balanceBeforePoints)
        .put("balanceAfterPoints", movement.balanceAfterPoints)
        .put("policyVersion", movement.policyVersion)
        .put("occurredAt", movement.occurredAt.toString())

    /**
     * The idField argument picks the id key's name; a missing providerReference becomes JSON null.
     */
    private fun tender(idField: String, id: String, type: TenderType, status: RefundStatus, amountMinor: Long, providerReference: String?) =
        JSONObject()
            .put(idField, id)
            .put("type", type.wireName())
            .put("status", status.wireName())
            .put("amountMinor", amountMinor)
            .put("providerReference", providerReference ?: JSONObject.NULL)

    private fun Enum<*>.wireName(): String = name.lowercase(Locale.ROOT)
}
