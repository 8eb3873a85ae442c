/*
 * Turns a sale or an adjustment into a PrintJob of plain text lines, with amounts printed as raw
 * minor-unit numbers and no currency formatting.
 */
package unnamed

/**
 * The printed text of sale and adjustment receipts: header, one row per line, totals and tenders.
 */
object ReceiptFormatter {
    fun saleReceipt(sale: SaleRecord): PrintJob = PrintJob(
        buildString {
            appendLine("VENTA ${sale.transactionId}")
            appendLine("${sale.storeId} / ${sale.registerId}  ${sale.occurredAt}")
            for (line in sale.lines) {
                // Quantity is held in thousandths, so 1500 prints as 1.5 and 1000 as 1.0.
                appendLine("${line.description}  ${line.quantityMilli / 1000.0} x ${line.unitPriceMinor}  ${line.lineTotalMinor}")
            }
            appendLine("NETO ${sale.totals.netMinor}  IVA ${sale.totals.taxMinor}")
            appendLine("TOTAL ${sale.totals.grossMinor}")
            for (tender in sale.tenders) {
                appendLine("${tender.type} ${tender.amountMinor}")
            }
            // The last line uses append, not appendLine, so the text ends without a trailing
            // newline.
            append("VUELTO ${sale.totals.changeMinor}")
        },
    )

    fun adjustmentReceipt(adjustment: SaleAdjustmentRequest): PrintJob = PrintJob(
        buildString {
            appendLine("${adjustment.type} ${adjustment.adjustmentId}")
            appendLine("VENTA ${adjustment.originalTransactionId}  ${adjustment.occurredAt}")
            for (line in adjustment.lines) {
                // Line and total amounts get a literal minus prefix, so 2500 prints as -2500.
                appendLine("${line.sku}  ${line.quantityMilli / 1000.0}  -${line.lineTotalMinor}")
            }
            for (tender in adjustment.tenderReversals) {
                appendLine("DEVOLUCION ${tender.type} ${tender.amountMinor}")
            }
            append("TOTAL -${adjustment.totals.grossMinor}")
        },
    )
}
