package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Builds the refundable state of one sale. Each item gets its sold quantity minus the quantity
 * already returned. Each payment gets its amount minus the amount already refunded. Both results
 * are floored at 0. They are then published into the state together with the sale and its
 * transaction state.
 */
class SaleRefundCalculator(
    cont: Continuation<*>?,
    @JvmField val owner: RegisterViewModel,
    @JvmField val saleId: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val store = owner.registerStore
        val sale = store.sale(saleId) ?: error("original_sale_not_found")
        val quantities = LinkedHashMap<String, Long>()
        for (item in sale.lines) {
            // Sold 5 and returned 2 gives 3. Sold 3 and returned 5 gives 0, not -2.
            quantities[item.lineId] = (item.quantity - store.returnedQuantity(item.lineId)).coerceAtLeast(0).toLong()
        }
        val amounts = LinkedHashMap<String, Long>()
        for (payment in sale.tenders) {
            var amount = payment.amountMinor
            if (payment.type == TenderType.CASH) {
                // Cash is counted net of change. Paid 10000 with change 1500 gives 8500 before
                // prior refunds are subtracted.
                amount -= sale.totals.changeMinor
            }
            amounts[payment.tenderId] = (amount - store.refundedAmount(payment.tenderId)).coerceAtLeast(0L)
        }
        val transaction = store.transactionState(saleId)
        owner.state.update {
            it.copy(
                selectedSale = sale,
                selectedTransactionState = transaction,
                returnableByLineId = quantities,
                refundableByTenderId = amounts,
            )
        }
    }
}
