package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.io.File

/**
 * Looks at the signs of a device that can't be trusted with sales: a build signed with test keys
 * or an su binary make it compromised, a debuggable app only a warning.
 */
object IntegrityChecker {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su")

    @JvmStatic
    fun verify(context: Context): IntegrityStatus {
        val compromised = buildSet {
            if (Build.TAGS?.contains("test-keys") == true) add("test_keys")
            if (suPaths.any { File(it).exists() }) add("su_binary")
        }
        val warnings = buildSet {
            if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) add("app_debuggable")
        }
        val level = when {
            compromised.isNotEmpty() -> IntegrityLevel.COMPROMISED
            warnings.isNotEmpty() -> IntegrityLevel.WARNING
            else -> IntegrityLevel.TRUSTED
        }
        return IntegrityStatus(level, compromised + warnings)
    }
}
