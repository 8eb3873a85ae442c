/*
 * Voids a recorded sale by sending each line's unreturned quantity to the session gateway as a
 * supervisor void. It then queues the resulting credit note, shows its receipt, raises a printer
 * alert and refreshes.
 */
package unnamed

import kotlinx.coroutines.flow.update

class SaleReversal(private val controller: RegisterViewModel, private val id: String) {
    suspend fun run() {
        val original = controller.registerStore.sale(id) ?: error("original_sale_not_found")
        val lines = original.lines.mapNotNull { line ->
            val remaining = line.quantity - controller.registerStore.returnedQuantity(line.lineId)
            // Example: a quantity of 3 with 1 already returned sends 2, and fully returned lines
            // are dropped.
            if (remaining <= 0) return@mapNotNull null
            line.lineId to remaining
        }

        val gateway = checkNotNull(controller.session)
        // A signed-in operator is required, and their id is recorded on the adjustment.
        val operator = checkNotNull(controller.stateHolder.value.operator)
        val result = gateway.applyCashAdjustment(id, AdjustmentType.VOID, "SUPERVISOR_VOID", operator.operatorId, lines.toMap())
        controller.enqueueCreditNote(result)
        val isVoid = true
        controller.state.update {
            it.copy(
                receipt = ReceiptFormatter.adjustmentReceipt(result),
                screen = SaleTab.RECEIPT,
                message = if (isVoid) "Venta anulada" else "Devoluci\u00f3n procesada",
            )
        }
        PrinterUtils.alert(controller.context)
        controller.refresh()
    }
}
