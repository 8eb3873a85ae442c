/*
 * Room entity with one cash-session closure per row, keyed by eventId; money amounts are Long
 * minor units, and denomination and tender breakdowns are stored as JSON text.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on sessionId allows at most one closure row per session, so inserting a second
 * row with the same sessionId violates it.
 */
@Entity(
    tableName = "cash_session_closures",
    indices = [Index(value = ["sessionId"], unique = true)]
)
data class CashSessionClosureEntity(
    @PrimaryKey val eventId: String,
    val schemaVersion: Int,
    val idempotencyKey: String,
    val sessionId: String,
    val storeId: String,
    val registerId: String,
    val businessDate: String,
    val openedAt: String,
    val closedAt: String,
    val openedByOperatorId: String,
    val closedByOperatorId: String,
    val currency: String,
    val openingFloatMinor: Long,
    val cashSalesMinor: Long,
    val paidInMinor: Long,
    val paidOutMinor: Long,
    val expectedCashMinor: Long,
    val declaredCashMinor: Long,
    val varianceMinor: Long,
    val denominationsJson: String,
    val tenderDeclarationsJson: String
)
