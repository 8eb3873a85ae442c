/*
 * Records one original tender affected by an adjustment, keyed by adjustment and original tender
 * so that pair is stored once. Rows disappear by cascade when their adjustment is deleted.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

@Entity(
    tableName = "sale_adjustment_tenders",
    primaryKeys = ["adjustmentId", "originalTenderId"],
    foreignKeys = [
        ForeignKey(
            entity = SaleAdjustmentEntity::class,
            parentColumns = ["adjustmentId"],
            childColumns = ["adjustmentId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index(value = ["adjustmentId"])],
)
/**
 * providerReference is the only nullable column here.
 */
data class SaleAdjustmentTenderEntity(
    val adjustmentId: String,
    val originalTenderId: String,
    val position: Int,
    val type: String,
    val status: String,
    val amountMinor: Long,
    val providerReference: String?,
)
