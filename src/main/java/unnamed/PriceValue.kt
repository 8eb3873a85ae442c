package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A quantity in thousandths of a unit, so 1500 is one and a half units.
 */
data class PriceValue(@JvmField val value: Long) {
    companion object {
        /** The largest quantity a line may hold: one million units. */
        const val MAX_MILLI = 1_000_000_000L

        /** Throws unless the quantity is positive and at most MAX_MILLI. */
        @JvmStatic
        fun validate(quantityMilli: Long) {
            require(quantityMilli in 1..MAX_MILLI) { "quantity_invalid" }
        }

        /** Throws unless the quantity has at most `scale` decimals, e.g. 1500 fits scale 1, 1250 does not. */
        @JvmStatic
        fun checkScale(scale: Int, quantityMilli: Long) {
            require(scale in 0..3) { "quantity_precision_invalid" }
            var step = 1L
            repeat(3 - scale) { step *= 10 }
            require(quantityMilli % step == 0L) { "quantity_precision_invalid" }
        }

        /** The amount for a quantity at a unit price, rounded half up to the minor unit. */
        @JvmStatic
        fun multiply(quantityMilli: Long, unitPriceMinor: Long): Long =
            BigDecimal.valueOf(quantityMilli).multiply(BigDecimal.valueOf(unitPriceMinor))
                .divide(BigDecimal.valueOf(1000L), 0, RoundingMode.HALF_UP)
                .longValueExact()
    }
}
