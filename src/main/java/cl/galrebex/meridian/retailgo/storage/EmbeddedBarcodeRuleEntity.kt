/*
 * Room table of rules keyed by ruleId, each holding a prefix, start and length for a product and a
 * value segment, a value kind and multiplier.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "embedded_barcode_rules")
data class EmbeddedBarcodeRuleEntity(
    @PrimaryKey val ruleId: String,
    val prefix: String,
    val productStart: Int,
    val productLength: Int,
    val valueStart: Int,
    val valueLength: Int,
    val valueKind: String,
    val valueMultiplier: Long,
)
