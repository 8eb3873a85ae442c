/*
 * Stores one adjustment made against a recorded sale as a Room row, carrying its identity,
 * register context, reason and money totals as Long minor-unit amounts. The line and tender tables
 * point back to it by adjustmentId and are removed with it by cascade.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT blocks deleting a SaleEntity while any adjustment still references it. The unique
 * idempotencyKey index makes a second insert with the same key fail, or follow the insert's
 * conflict strategy.
 */
@Entity(
    tableName = "sale_adjustments",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["originalTransactionId"],
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["originalTransactionId"]),
        Index(value = ["idempotencyKey"], unique = true),
    ],
)
data class SaleAdjustmentEntity(
    @PrimaryKey val adjustmentId: String,
    val schemaVersion: Int,
    val idempotencyKey: String,
    val originalTransactionId: String,
    val cashSessionId: String,
    val type: String,
    val storeId: String,
    val registerId: String,
    val operatorId: String,
    val reasonCode: String,
    val businessDate: String,
    val occurredAt: String,
    val currency: String,
    val netMinor: Long,
    val taxMinor: Long,
    val grossMinor: Long,
    val refundedMinor: Long,
    val cashEffectMinor: Long,
)
