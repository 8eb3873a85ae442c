/*
 * A device-admin receiver with no overrides, so every callback keeps the platform default.
 */
package cl.galrebex.meridian.retailgo.operations;

import android.app.admin.DeviceAdminReceiver;

public final class RetailDeviceAdminReceiver extends DeviceAdminReceiver {
}
