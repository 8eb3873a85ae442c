/*
 * Room row for one change to a customer's loyalty points, with balances before and after and the
 * transaction behind it.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Neither index is unique, so one transaction may have several movements.
 */
@Entity(
    tableName = "loyalty_movements",
    indices = [Index(value = ["customerId"]), Index(value = ["transactionId"])]
)
data class LoyaltyMovementEntity(
    @PrimaryKey val movementId: String,
    val customerId: String,
    val transactionId: String,
    val type: String,
    val pointsDelta: Long,
    val balanceBeforePoints: Long,
    val balanceAfterPoints: Long,
    val policyVersion: Long,
    val occurredAt: String
)
