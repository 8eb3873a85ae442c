/*
 * Plain row type holding one transaction's summary values, including a gross amount and line
 * count.
 */
package cl.galrebex.meridian.retailgo.storage

data class SaleSummaryRow(
    val transactionId: String,
    val occurredAt: String,
    val grossMinor: Long,
    val currency: String,
    val lineCount: Int,
    val adjusted: Boolean,
)
