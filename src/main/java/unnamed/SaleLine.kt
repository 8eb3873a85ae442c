package unnamed

/**
 * One line of a completed sale. Quantities are also kept in thousandths.
 */
data class SaleLine(
    @JvmField val lineId: String,
    @JvmField val sku: String,
    @JvmField val barcode: String,
    @JvmField val description: String,
    @JvmField val quantity: Int,
    @JvmField val unitPriceMinor: Long,
    @JvmField val taxMinor: Long,
    @JvmField val lineTotalMinor: Long,
    @JvmField val listUnitPriceMinor: Long,
    @JvmField val discountMinor: Long,
    @JvmField val promotionId: String?,
    @JvmField val authorizedByOperatorId: String?,
    @JvmField val quantityMilli: Long,
    @JvmField val unitOfMeasure: UnitOfMeasure,
    @JvmField val quantityPrecision: Int,
    @JvmField val modifierSelections: List<ModifierSelection>,
)
