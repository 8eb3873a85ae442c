/*
 * Records one original sale line included in an adjustment. The composite key lets each original
 * line appear at most once per adjustment, and rows are deleted when their parent adjustment is
 * deleted.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "sale_adjustment_lines",
    primaryKeys = ["adjustmentId", "originalLineId"],
    foreignKeys = [
        ForeignKey(
            entity = SaleAdjustmentEntity::class,
            parentColumns = ["adjustmentId"],
            childColumns = ["adjustmentId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["adjustmentId"]), Index(value = ["originalLineId"])],
)
/**
 * quantityMilli defaults to quantity × 1000, so 3 becomes 3000. multiplyExact throws
 * ArithmeticException on overflow instead of wrapping, and an explicitly passed value is not
 * checked against quantity.
 */
data class SaleAdjustmentLineEntity(
    val adjustmentId: String,
    val originalLineId: String,
    val position: Int,
    val sku: String,
    val quantity: Int,
    val unitPriceMinor: Long,
    val taxMinor: Long,
    val lineTotalMinor: Long,
    val quantityMilli: Long = Math.multiplyExact(quantity.toLong(), 1000L),
    val unitOfMeasure: String = "EACH",
    val quantityPrecision: Int = 0,
)
