/*
 * Room table holding one operator security policy row, since singletonId defaults to 1. The lock
 * duration is stored in seconds, and updatedAt is stored as a String.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "operator_security_policy")
data class OperatorSecurityPolicyEntity(
    @PrimaryKey val singletonId: Int = 1,
    val version: Long,
    val minimumPinLength: Int,
    val maximumPinLength: Int,
    val maximumFailedAttempts: Int,
    val lockDurationSeconds: Long,
    val pinIterations: Int,
    val updatedAt: String,
)
