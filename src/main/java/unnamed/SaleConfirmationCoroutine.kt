/*
 * Confirms a cart sale paid with an external card or an external "other" tender. Each function
 * refreshes the customer in the current state, checks that the tender is enabled and sales are
 * allowed, and expands the cart into ticket lines. It completes the sale through the session and
 * queues its fiscal document. It then clears the drawer print error, moves the UI to the receipt
 * screen and releases the printer. Both functions keep this same order and differ only in tender
 * type and success message.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun RegisterViewModel.confirmCardSale(
    reference: String,
) {
    // Every later step reads this refreshed snapshot s, not the live state, so state changes
    // during completion do not affect the ticket or tender.
    val s = refreshCustomer(stateHolder.value)
    // check throws IllegalStateException and require throws IllegalArgumentException, so a
    // disabled tender and a blocked register fail with different exception types.
    check(s.externalCardEnabled) { "external_card_disabled" }
    require(s.isUsable()) { s.blockReason() ?: "sales_restricted" }
    RegisterViewModel.validateInvoiceCustomer(s)
    // Each cart entry may expand to several sale lines, which are flattened in cart order.
    val ticket = buildList { s.cart.forEach { addAll(saleLines(it)) } }
    // A null reference sends the sale straight to the default completion.
    val fiscalRef = RegisterViewModel.buildReceiptRef(s)
    // Without a receipt reference, or when that completion yields no sale, the default completion is used.
    val result = fiscalRef?.let { ref ->
        checkNotNull(session).completeSale(ticket, listOf(TenderLine(TenderType.CARD, s.netTotal(), reference)), checkNotNull(s.operator).operatorId, ref.accountId, ref, null)
    } ?: checkNotNull(session).completeSale(ticket, listOf(TenderLine(TenderType.CARD, PosTransactionHandler.totalGroupedAmount(ticket), reference.trim())), checkNotNull(s.operator).operatorId, s.selectedCustomer?.customerId)
    enqueueFiscalDocument(result, s)
    val handler = checkNotNull(session)
    val printError = handler.drawerPrintError
    // The drawer print error is read and cleared so it is reported once; when present it replaces
    // the success message and withFiscalNote is not called.
    handler.drawerPrintError = null; state.update {
        // After a sale the customer selection is cleared, and the document type resets to the
        // policy default or RECEIPT.
        it.copy(
            selectedCustomer = null, screen = SaleTab.RECEIPT,
            message = printError?.let { error -> "Venta confirmada · periférico pendiente: $error" } ?: RegisterViewModel.withFiscalNote(s, "Venta con tarjeta externa confirmada"),
            lastSale = result, selectedFiscalDocumentType = s.fiscalPolicy?.defaultDocumentType ?: DocumentType.RECEIPT,
        )
    }
    // The printer is released only after the state update, then the view model refreshes.
    PrinterUtils.release(context); refresh()
}

suspend fun RegisterViewModel.confirmOtherSale(
    reference: String,
) {
    val s = refreshCustomer(stateHolder.value)
    // Same flow as confirmCardSale, with tender type OTHER and a message built from
    // externalOtherLabel.
    check(s.externalOtherEnabled) { "external_other_disabled" }
    require(s.isUsable()) { s.blockReason() ?: "sales_restricted" }
    RegisterViewModel.validateInvoiceCustomer(s)
    val ticket = buildList { s.cart.forEach { addAll(saleLines(it)) } }
    val fiscalRef = RegisterViewModel.buildReceiptRef(s)
    // Without a receipt reference, or when that completion yields no sale, the default completion is used.
    val result = fiscalRef?.let { ref ->
        checkNotNull(session).completeSale(ticket, listOf(TenderLine(TenderType.OTHER, s.netTotal(), reference)), checkNotNull(s.operator).operatorId, ref.accountId, ref, null)
    } ?: checkNotNull(session).completeSale(ticket, listOf(TenderLine(TenderType.OTHER, PosTransactionHandler.totalGroupedAmount(ticket), reference.trim())), checkNotNull(s.operator).operatorId, s.selectedCustomer?.customerId)
    enqueueFiscalDocument(result, s)
    val handler = checkNotNull(session)
    val printError = handler.drawerPrintError
    handler.drawerPrintError = null; state.update {
        it.copy(
            selectedCustomer = null, screen = SaleTab.RECEIPT,
            message = printError?.let { error -> "Venta confirmada · periférico pendiente: $error" } ?: RegisterViewModel.withFiscalNote(s, s.externalOtherLabel + " confirmado"),
            lastSale = result, selectedFiscalDocumentType = s.fiscalPolicy?.defaultDocumentType ?: DocumentType.RECEIPT,
        )
    }
    PrinterUtils.release(context); refresh()
}
