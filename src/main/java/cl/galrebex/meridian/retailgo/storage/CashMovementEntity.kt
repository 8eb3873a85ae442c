/*
 * Room table that records cash movements against a cash session, with type, amount, reason,
 * operator and occurrence time.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT blocks deleting a session while any of its movements remain.
 */
@Entity(
    tableName = "cash_movements",
    foreignKeys = [
        ForeignKey(
            entity = CashSessionEntity::class,
            parentColumns = ["sessionId"],
            childColumns = ["sessionId"],
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [Index(value = ["sessionId"])],
)
/**
 * amountMinor is a whole-number Long, so no fractional amount is stored.
 */
data class CashMovementEntity(
    @PrimaryKey val movementId: String,
    val sessionId: String,
    val type: String,
    val amountMinor: Long,
    val reason: String,
    val operatorId: String,
    val occurredAt: String,
)
