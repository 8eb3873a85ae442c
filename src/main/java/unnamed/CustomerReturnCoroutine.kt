package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Posts a customer return, records it and shows the receipt with the reloaded transactions. */
class CustomerReturnCoroutine(
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val saleId: String,
    @JvmField val quantities: LinkedHashMap<*, *>,
    @JvmField val items: ArrayList<*>,
    completion: Continuation<Any?>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val model = viewModel
        // A missing gateway or operator throws before anything is posted.
        val gateway = checkNotNull(model.session)
        val operator = checkNotNull(model.stateHolder.value.operator)
        // The screen keeps each line's count as a number and each refund as a RefundRequest.
        val counts = quantities.entries.associate { (lineId, count) -> lineId as String to (count as Number).toInt() }
        val refunds = items.map { it as RefundRequest }
        val transaction = gateway.applyCountedAdjustment(saleId, AdjustmentType.RETURN, "CUSTOMER_RETURN", operator.operatorId, counts, refunds)
        model.enqueueCreditNote(transaction)
        // The history is reloaded, so the return shows against its sale.
        val receipts = model.registerStore.salesHistory()
        // The screen switches to RECEIPT with the loaded transactions and the return's receipt,
        // and the sale detail is closed.
        model.state.update {
            it.copy(
                screen = RegisterScreen.RECEIPT,
                message = "Devoluci\u00f3n procesada",
                history = receipts,
                selectedSale = null,
                returnableByLineId = emptyMap(),
                refundableByTenderId = emptyMap(),
                receipt = ReceiptFormatter.adjustmentReceipt(transaction),
            )
        }
        // The sound plays only after the state update, so it plays once.
        PrinterUtils.release(model.context)
        model.refresh()
    }
}
