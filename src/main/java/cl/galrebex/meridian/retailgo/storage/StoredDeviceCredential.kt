/*
 * Pairs a credential value and its expiry text with an EnrollmentRecord.
 */
package cl.galrebex.meridian.retailgo.storage

import unnamed.EnrollmentRecord

data class StoredDeviceCredential(
    val value: String,
    val expiresAt: String,
    val enrollment: EnrollmentRecord,
)
