package unnamed

import kotlinx.coroutines.flow.update

/**
 * Confirms a sale paid on an external card terminal; it throws before any completion when external
 * card is disabled or sales are blocked, using the block reason as the message.
 */
suspend fun SaleController.confirmCardSale(
    reference: String,
) {
    val s = refreshState(uiState.value)
    check(s.externalCardEnabled) { "external_card_disabled" }
    require(s.isSaleAllowed()) { s.blockReason() ?: "sales_restricted" }
    validateInvoiceCustomer(s)
    // Each cart line may expand into several ticket lines, kept in cart order.
    val ticket = buildList { s.cart.forEach { addAll(expandCartLine(it)) } }
    val fiscalRef = buildReceiptRef(s)
    // Without a receipt reference, or when that completion yields no sale, the default completion is used.
    val result = fiscalRef?.let { ref ->
        checkNotNull(paymentHandler).completeSale(ticket, listOf(TenderLine(TenderType.CARD, s.netTotal(), reference)), checkNotNull(s.operator).id, ref.posId, ref, null)
    } ?: checkNotNull(paymentHandler).completeSaleDefault(ticket, listOf(TenderLine(TenderType.CARD, PaymentHandler.totalGroupedAmount(ticket), reference.trim())), checkNotNull(s.operator).id, s.selectedCustomer?.id)
    // Fiscal work is queued before the UI state is reset.
    enqueueFiscalForPayment(result, s)
    val signatureVerdict = SignatureVerifier.snapshotOf(result)
    val handler = checkNotNull(paymentHandler)
    val printError = handler.drawerPrintError
    // The drawer print error is read and cleared so it is reported once; when present it replaces
    // the success message and finalizeInvoiceDraft is not called.
    handler.drawerPrintError = null; state.update {
        it.copy(
            customer = null, selectedTab = SaleTab.RECEIPT,
            statusMessage = printError?.let { error -> "Venta confirmada · periférico pendiente: $error" } ?: finalizeInvoiceDraft(s, "Venta con tarjeta externa confirmada"),
            checkoutStage = CheckoutStage.IDLE, paymentStage = PaymentStage.IDLE,
            lastCompletedSale = result, lastSignatureVerification = signatureVerdict, lastIssuedDocumentType = s.fiscalPolicy?.expectedDocument ?: DocumentType.RECEIPT,
            cashTendered = 0L, cashDialogError = null,
        )
    }
    // Runs only after the UI state shows the completed sale.
    PrinterUtils.release(context); loadState()
}

/**
 * Same flow as card confirmation, with an OTHER tender and externalOtherLabel in the message.
 */
suspend fun SaleController.confirmOtherSale(
    reference: String,
) {
    val s = refreshState(uiState.value)
    check(s.externalOtherEnabled) { "external_other_disabled" }
    require(s.isSaleAllowed()) { s.blockReason() ?: "sales_restricted" }
    validateInvoiceCustomer(s)
    val ticket = buildList { s.cart.forEach { addAll(expandCartLine(it)) } }
    val fiscalRef = buildReceiptRef(s)
    // Without a receipt reference, or when that completion yields no sale, the default completion is used.
    val result = fiscalRef?.let { ref ->
        checkNotNull(paymentHandler).completeSale(ticket, listOf(TenderLine(TenderType.OTHER, s.netTotal(), reference)), checkNotNull(s.operator).id, ref.posId, ref, null)
    } ?: checkNotNull(paymentHandler).completeSaleDefault(ticket, listOf(TenderLine(TenderType.OTHER, PaymentHandler.totalGroupedAmount(ticket), reference.trim())), checkNotNull(s.operator).id, s.selectedCustomer?.id)
    enqueueFiscalForPayment(result, s)
    val handler = checkNotNull(paymentHandler)
    val printError = handler.drawerPrintError
    handler.drawerPrintError = null; state.update {
        it.copy(
            customer = null, selectedTab = SaleTab.RECEIPT,
            statusMessage = printError?.let { error -> "Venta confirmada · periférico pendiente: $error" } ?: finalizeInvoiceDraft(s, s.externalOtherLabel + " confirmado"),
            checkoutStage = CheckoutStage.IDLE, paymentStage = PaymentStage.IDLE,
            lastCompletedSale = result, lastSignatureVerification = SignatureVerifier.snapshotOf(result), lastIssuedDocumentType = s.fiscalPolicy?.expectedDocument ?: DocumentType.RECEIPT,
            cashTendered = 0L, cashDialogError = null,
        )
    }
    PrinterUtils.release(context); loadState()
}
