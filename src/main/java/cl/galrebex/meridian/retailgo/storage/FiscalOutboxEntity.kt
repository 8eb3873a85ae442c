/*
 * Room row of outbox work, one per fiscal document, holding a state string, an attempt count and
 * the last error text.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * CASCADE removes the outbox row when its fiscal document is deleted.
 */
@Entity(
    tableName = "fiscal_outbox",
    foreignKeys = [
        ForeignKey(
            entity = FiscalDocumentEntity::class,
            parentColumns = ["submissionId"],
            childColumns = ["submissionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["state"])],
)
data class FiscalOutboxEntity(
    @PrimaryKey val submissionId: String,
    val state: String,
    val attempts: Int,
    val lastError: String?,
)
