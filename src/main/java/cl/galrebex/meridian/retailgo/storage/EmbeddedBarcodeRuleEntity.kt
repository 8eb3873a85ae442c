package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The prefix index lets rules be found by prefix without scanning every rule.
 */
@Entity(
    tableName = "embedded_barcode_rules",
    indices = [Index("prefix")],
)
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
