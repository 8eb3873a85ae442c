/*
 * Room table of operators keyed by operatorId. Each PIN is stored as Base64 salt and hash, with
 * its algorithm name and iteration count. New rows start with zero failed attempts and a null lock
 * time.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "operators",
    indices = [Index(value = ["active"])],
)
data class OperatorEntity(
    @PrimaryKey val operatorId: String,
    val displayName: String,
    val role: String,
    val pinAlgorithm: String,
    val pinIterations: Int,
    val pinSaltBase64: String,
    val pinHashBase64: String,
    val active: Boolean,
    val failedPinAttempts: Int = 0,
    val pinLockedUntil: String? = null,
)
