/*
 * Defines the Room row for a catalog item, keyed by barcode, with price kept as whole minor units
 * and tax as basis points.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique sku index lets no two rows share a sku, even when their barcodes differ.
 */
@Entity(
    tableName = "catalog_items",
    indices = [Index(value = ["sku"], unique = true)],
)
/**
 * Built from only the first five values, a row is active, has no promotion, and has empty packed
 * alternate, rule and modifier strings.
 */
data class CatalogEntity(
    @PrimaryKey val barcode: String,
    val sku: String,
    val description: String,
    val unitPriceMinor: Long,
    val taxRateBasisPoints: Int,
    val categoryId: String = "general",
    val categoryName: String = "General",
    val lowStockThreshold: Int = 5,
    val active: Boolean = true,
    val promotionId: String? = null,
    val promotionPercent: Int = 0,
    val promotionValidFrom: String? = null,
    val promotionValidUntil: String? = null,
    val alternateBarcodesPacked: String = "",
    val productGroupId: String? = null,
    val variantLabel: String? = null,
    val unitOfMeasure: String = "EACH",
    val quantityPrecision: Int = 0,
    val priceRulesPacked: String = "",
    val modifierGroupsPacked: String = "",
)
