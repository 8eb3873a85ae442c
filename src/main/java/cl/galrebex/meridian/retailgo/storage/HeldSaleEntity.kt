package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A parked (held) sale awaiting a return to the register.
 */
@Entity(tableName = "held_sales")
data class HeldSaleEntity(
    @PrimaryKey val heldSaleId: String,
    val label: String,
    val operatorId: String,
    val heldAt: String,
    /** Coupon codes packed into one string; empty when none. */
    val couponCodesPacked: String = ""
)
