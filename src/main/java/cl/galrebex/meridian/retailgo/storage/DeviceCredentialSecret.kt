/*
 * Stores the cloud-issued device credential and its enrollment as flat private preference keys,
 * and restores them. save writes the credential string, its expiry text and each enrollment field
 * in one synchronous commit, and load rebuilds the StoredDeviceCredential from those keys. The
 * "value" key marks whether a credential exists: exists and load both check it alone.
 */
package cl.galrebex.meridian.retailgo.storage

import android.content.Context
import java.time.Instant
import unnamed.EnrollmentRecord

/**
 * The device credential the cloud issued at enrollment or last rotation, with the enrollment it
 * belongs to, kept in the app's private preferences.
 */
class DeviceCredentialSecret(context: Context) {
    /**
     * One preferences file per purpose; the licence claim and kiosk policy classes use their own
     * file names, so their keys never collide with these.
     */
    private val prefs = context.getSharedPreferences("meridian_device_credential", Context.MODE_PRIVATE)

    fun exists(): Boolean = prefs.contains("value")

    /** Null when no credential was ever saved. */
    fun load(): StoredDeviceCredential? {
        // Only "value" decides whether a credential comes back. Any other text key that is absent
        // reads back as an empty string, and configurationVersion reads back as 0.
        val value = prefs.getString("value", null) ?: return null
        // enrolledAt is written with Instant.toString and read back with Instant.parse, which
        // accepts the ISO-8601 text that toString produces.
        return StoredDeviceCredential(
            value,
            prefs.getString("expiresAt", null).orEmpty(),
            EnrollmentRecord(
                prefs.getString("tenantId", null).orEmpty(),
                prefs.getString("storeId", null).orEmpty(),
                prefs.getString("registerId", null).orEmpty(),
                prefs.getString("deviceId", null).orEmpty(),
                prefs.getString("currency", null).orEmpty(),
                prefs.getString("timeZone", null).orEmpty(),
                prefs.getLong("configurationVersion", 0L),
                Instant.parse(prefs.getString("enrolledAt", null)),
            ),
        )
    }

    /**
     * commit writes synchronously, so a load right after save already sees every key.
     */
    fun save(credential: StoredDeviceCredential) {
        val enrollment = credential.enrollment
        prefs.edit()
            .putString("value", credential.value)
            .putString("expiresAt", credential.expiresAt)
            .putString("tenantId", enrollment.tenantId)
            .putString("storeId", enrollment.storeId)
            .putString("registerId", enrollment.registerId)
            .putString("deviceId", enrollment.deviceId)
            .putString("currency", enrollment.currency)
            .putString("timeZone", enrollment.timeZone)
            .putLong("configurationVersion", enrollment.configurationVersion)
            .putString("enrolledAt", enrollment.enrolledAt.toString())
            .commit()
    }
}
