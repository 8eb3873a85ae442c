/*
 * Room entity for a cash session: opening fields are required, while closing fields are nullable,
 * so a row can exist before closing data is known.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Indexing closedAt speeds queries that filter or sort sessions by close time.
 */
@Entity(
    tableName = "cash_sessions",
    indices = [Index(value = ["closedAt"])]
)
data class CashSessionEntity(
    @PrimaryKey val sessionId: String,
    val openedAt: String,
    val openingFloatMinor: Long,
    val openedByOperatorId: String,
    val closedAt: String?,
    val closedByOperatorId: String?,
    val expectedCashMinor: Long?,
    val declaredCashMinor: Long?,
    val varianceMinor: Long?
)
