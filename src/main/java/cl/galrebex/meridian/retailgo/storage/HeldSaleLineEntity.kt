/*
 * Room stores each line of a held sale as one row in this table. Each row is keyed by its sale and
 * its position within that sale.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A sale's lines must have distinct positions. Deleting the parent HeldSaleEntity row deletes its
 * lines, and the heldSaleId index speeds that lookup.
 */
@Entity(
    tableName = "held_sale_lines",
    primaryKeys = ["heldSaleId", "position"],
    foreignKeys = [
        ForeignKey(
            entity = HeldSaleEntity::class,
            parentColumns = ["heldSaleId"],
            childColumns = ["heldSaleId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["heldSaleId"])],
)
/**
 * If not given, quantityMilli is 1000 and effectiveUnitPriceMinor is copied from unitPriceMinor,
 * so a price of 500 stays 500.
 */
data class HeldSaleLineEntity(
    val heldSaleId: String,
    val position: Int,
    val barcode: String,
    val sku: String,
    val description: String,
    val unitPriceMinor: Long,
    val taxRateBasisPoints: Int,
    val categoryId: String,
    val categoryName: String,
    val lowStockThreshold: Int,
    val promotionId: String?,
    val promotionPercent: Int,
    val promotionValidFrom: String?,
    val promotionValidUntil: String?,
    val productGroupId: String? = null,
    val variantLabel: String? = null,
    val unitOfMeasure: String = "EACH",
    val quantityPrecision: Int = 0,
    val entryId: String = "",
    val quantityMilli: Long = 1000L,
    val effectiveUnitPriceMinor: Long = unitPriceMinor,
    val appliedPromotionId: String? = null,
    val authorizedByOperatorId: String? = null,
    val unitPricesMinorPacked: String = "",
    val modifierSelectionsPacked: String = "",
    val modifierGroupsPacked: String = "",
)
