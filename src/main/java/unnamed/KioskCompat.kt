package unnamed

import android.app.admin.DevicePolicyManager
import android.content.ComponentName

/**
 * The lock-down steps of API 28 and later (guess: lock task without the system's home, overview,
 * notifications and status bar features).
 */
object KioskCompat {
    @JvmStatic
    fun applyDeviceOwnerExtras(policyManager: DevicePolicyManager, admin: ComponentName) {
        policyManager.setLockTaskFeatures(admin, DevicePolicyManager.LOCK_TASK_FEATURE_NONE)
    }
}
