/*
 * Holds one catalog item's product, category, stock, promotion and packed text fields together as
 * a single flat row.
 */
package cl.galrebex.meridian.retailgo.storage

/**
 * Five promotion and grouping fields are nullable; the other sixteen must always be given.
 */
data class CatalogStockRow(
    val barcode: String,
    val sku: String,
    val description: String,
    val unitPriceMinor: Long,
    val taxRateBasisPoints: Int,
    val categoryId: String,
    val categoryName: String,
    val lowStockThreshold: Int,
    val active: Boolean,
    val onHand: Int,
    val promotionId: String?,
    val promotionPercent: Int,
    val promotionValidFrom: String?,
    val promotionValidUntil: String?,
    val alternateBarcodesPacked: String,
    val productGroupId: String?,
    val variantLabel: String?,
    val unitOfMeasure: String,
    val quantityPrecision: Int,
    val priceRulesPacked: String,
    val modifierGroupsPacked: String
)
