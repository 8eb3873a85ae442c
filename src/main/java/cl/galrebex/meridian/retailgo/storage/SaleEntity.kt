/*
 * Room entity for one sale header in the sales table, keyed by transactionId, with every money
 * amount held as a Long in minor units.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index makes the database reject a second sale whose idempotencyKey is already stored,
 * even under a new transactionId.
 */
@Entity(
    tableName = "sales",
    indices = [Index(value = ["idempotencyKey"], unique = true)],
)
data class SaleEntity(
    @PrimaryKey val transactionId: String,
    val schemaVersion: Int,
    val idempotencyKey: String,
    val storeId: String,
    val registerId: String,
    val cashSessionId: String,
    val businessDate: String,
    val occurredAt: String,
    val currency: String,
    val netMinor: Long,
    val taxMinor: Long,
    val grossMinor: Long,
    val paidMinor: Long,
    val changeMinor: Long,
    val cashEffectMinor: Long,
    val operatorId: String = "system",
    val customerId: String? = null,
)
