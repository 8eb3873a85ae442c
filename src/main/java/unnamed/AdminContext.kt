package unnamed

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import cl.galrebex.meridian.retailgo.operations.RetailDeviceAdminReceiver

/**
 * What the kiosk lock-down works with: the activity, the app's device admin receiver and the
 * device policy manager (ActivityFactory kind 5 makes it).
 */
class AdminContext(@JvmField val activity: Activity) {
    @JvmField
    val adminComponent = ComponentName(activity, RetailDeviceAdminReceiver::class.java)

    @JvmField
    val policyManager = activity.getSystemService(DevicePolicyManager::class.java) as DevicePolicyManager
}
