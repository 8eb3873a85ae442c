/*
 * Stores the last granted licence claim as private preference keys and rebuilds a ClaimResult from
 * them. validFrom is always written, so load uses its presence to tell whether any claim was
 * saved.
 */
package cl.galrebex.meridian.retailgo.storage

import android.content.Context
import java.time.Instant
import unnamed.ClaimResult

/**
 * The last licence claim the cloud granted, kept in the app's private preferences.
 */
class DeviceLicensePolicySecret(context: Context) {
    private val prefs = context.getSharedPreferences("meridian_license_claim", Context.MODE_PRIVATE)

    /**
     * version and validUntil may be null. putString with null removes the key, so load reads them
     * back as null. For example, a claim with no validUntil comes back with validUntil null, not
     * as an empty string.
     */
    fun save(claim: ClaimResult) {
        prefs.edit()
            .putBoolean("active", claim.active)
            .putString("code", claim.code)
            .putString("status", claim.status)
            .putString("skuCode", claim.skuCode)
            .putString("version", claim.version?.toString())
            .putString("validUntil", claim.validUntil?.toString())
            .putString("validFrom", claim.validFrom.toString())
            .commit()
    }

    /** Null when no claim was ever saved. */
    fun load(): ClaimResult? {
        // active reads back false when absent, and code and status read back as empty strings.
        val validFrom = prefs.getString("validFrom", null) ?: return null
        return ClaimResult(
            prefs.getBoolean("active", false),
            prefs.getString("code", null).orEmpty(),
            prefs.getString("status", null).orEmpty(),
            prefs.getString("skuCode", null),
            prefs.getString("version", null)?.toLong(),
            prefs.getString("validUntil", null)?.let(Instant::parse),
            Instant.parse(validFrom),
        )
    }
}
