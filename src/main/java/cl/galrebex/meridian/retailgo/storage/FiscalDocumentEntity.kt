/*
 * Room row for one fiscal document tied to a sale, keyed by submissionId, holding its amounts in
 * minor units, its status string and the authority's reply fields.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * RESTRICT blocks deleting a sale that still has a fiscal document, and the unique (sourceType,
 * sourceId) index allows at most one document per source.
 */
@Entity(
    tableName = "fiscal_documents",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["transactionId"],
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["transactionId"]),
        Index(value = ["sourceType", "sourceId"], unique = true),
        Index(value = ["status"]),
    ],
)
/**
 * sourceType and sourceId default to "SALE" and the row's transactionId, so a document built
 * without them points at its own sale.
 */
data class FiscalDocumentEntity(
    @PrimaryKey val submissionId: String,
    val schemaVersion: Int,
    val transactionId: String,
    val documentType: String,
    val countryCode: String,
    val providerId: String,
    val customerTaxId: String?,
    val currency: String,
    val netMinor: Long,
    val taxMinor: Long,
    val grossMinor: Long,
    val requestedAt: String,
    val status: String,
    val authorityReference: String?,
    val documentNumber: String?,
    val documentUrl: String?,
    val errorCode: String?,
    val updatedAt: String,
    val sourceType: String = "SALE",
    val sourceId: String = transactionId,
)
