package cl.galrebex.meridian.retailgo.storage

/**
 * A parked (held) sale awaiting a return to the register.
 */
data class HeldSaleEntity(
    val heldSaleId: String,
    val label: String,
    val operatorId: String,
    val heldAt: String,
    /** Coupon codes packed into one string; empty when none. */
    val couponCodesPacked: String = ""
)
