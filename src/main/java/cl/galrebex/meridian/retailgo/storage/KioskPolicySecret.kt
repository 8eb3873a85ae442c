package cl.galrebex.meridian.retailgo.storage

import android.content.Context
import java.time.Instant
import unnamed.KioskPolicy

/**
 * The kiosk lock-down policy last received, kept in the app's private preferences.
 */
class KioskPolicySecret(context: Context) {
    private val prefs = context.getSharedPreferences("meridian_kiosk_policy", Context.MODE_PRIVATE)

    /** Null when no policy was ever saved. */
    fun load(): KioskPolicy? {
        val updatedAt = prefs.getString("updatedAt", null) ?: return null
        return KioskPolicy(
            prefs.getLong("version", 0L),
            prefs.getBoolean("enabled", true),
            prefs.getString("maintenanceUntil", null)?.let(Instant::parse),
            prefs.getString("reason", null),
            Instant.parse(updatedAt),
        )
    }

    /** Stores the policy; true when it differs from the one stored before. */
    fun save(policy: KioskPolicy): Boolean {
        if (load() == policy) return false
        prefs.edit()
            .putLong("version", policy.version)
            .putBoolean("enabled", policy.enabled)
            .putString("maintenanceUntil", policy.maintenanceUntil?.toString())
            .putString("reason", policy.reason)
            .putString("updatedAt", policy.updatedAt.toString())
            .commit()
        return true
    }
}
