/*
 * Room entity for the transaction_states table, holding capture, payment, fiscal and sync status
 * strings for a sale.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * transactionId is both the primary key and the foreign key, so a sale has at most one state row,
 * deleted along with the sale; syncStatus is indexed.
 */
@Entity(
    tableName = "transaction_states",
    foreignKeys = [
        ForeignKey(
            entity = SaleEntity::class,
            parentColumns = ["transactionId"],
            childColumns = ["transactionId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["syncStatus"])],
)
data class TransactionStateEntity(
    @PrimaryKey val transactionId: String,
    val captureStatus: String,
    val paymentStatus: String,
    val fiscalStatus: String,
    val syncStatus: String,
    val lastError: String?,
    val updatedAt: String,
)
