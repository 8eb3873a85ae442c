/*
 * Room entity for a sale's line items, stored in sale_lines and linked to their sales row by
 * transactionId.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a sales row cascades to its lines, and a line whose transactionId matches no sales row
 * violates the foreign key, so the header must be inserted first.
 */
@Entity(
    tableName = "sale_lines",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["transactionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["transactionId"])],
)
/**
 * quantityMilli defaults to quantity times 1,000 only when the caller omits it, so quantity 3
 * gives 3000.
 */
data class SaleLineEntity(
    @PrimaryKey val lineId: String,
    val transactionId: String,
    val position: Int,
    val sku: String,
    val barcode: String,
    val description: String,
    val quantity: Int,
    val unitPriceMinor: Long,
    val taxMinor: Long,
    val lineTotalMinor: Long,
    val listUnitPriceMinor: Long,
    val discountMinor: Long,
    val promotionId: String?,
    val authorizedByOperatorId: String?,
    val quantityMilli: Long = quantity * 1_000L,
    val unitOfMeasure: String = "EACH",
    val quantityPrecision: Int = 0,
    val modifierSelectionsPacked: String = "",
)
