package unnamed

/**
 * One option of a modifier group and what it adds to the price.
 */
data class ModifierOption(
    @JvmField val priceDeltaMinor: Long,
    @JvmField val optionId: String,
    @JvmField val label: String,
)
