/*
 * Room entity for the sale_tenders table, storing each tender of a sale as its own row linked to a
 * SaleEntity by transactionId.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a SaleEntity row also deletes its tenders through the cascading foreign key, and
 * transactionId is indexed for that link.
 */
@Entity(
    tableName = "sale_tenders",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["transactionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["transactionId"])],
)
data class TenderEntity(
    @PrimaryKey val tenderId: String,
    val transactionId: String,
    val position: Int,
    val type: String,
    val status: String,
    val amountMinor: Long,
    val providerReference: String?,
)
