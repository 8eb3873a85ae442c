/*
 * Room row logging one event type for a transaction.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "transaction_journal",
    indices = [Index(value = ["transactionId"])]
)
/**
 * Leaving sequence at 0 lets SQLite assign the next increasing key on insert.
 */
data class JournalEntity(
    @PrimaryKey(autoGenerate = true) val sequence: Long = 0,
    val transactionId: String,
    val eventType: String,
    val occurredAt: String
)
