package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sequence of 0 lets Room assign the generated key on insert.
 */
@Entity(tableName = "event_journal")
data class JournalEntity(
    @PrimaryKey(autoGenerate = true) val sequence: Long = 0,
    val transactionId: String,
    val eventType: String,
    val occurredAt: String
)
