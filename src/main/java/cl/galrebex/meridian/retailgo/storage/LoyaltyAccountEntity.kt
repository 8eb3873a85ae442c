/*
 * Room row holding a customer's loyalty point balance and a version number, keyed by customerId.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loyalty_accounts")
data class LoyaltyAccountEntity(
    @PrimaryKey val customerId: String,
    val balancePoints: Long,
    val version: Long
)
