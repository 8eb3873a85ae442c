/*
 * Plain row type pairing a tender type with an amount and a transaction count.
 */
package cl.galrebex.meridian.retailgo.storage

data class TenderTotalRow(
    val type: String,
    val amountMinor: Long,
    val transactionCount: Int,
)
