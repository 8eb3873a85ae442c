/*
 * When the class loads on API level 30 or above, SdkExtensionChecks.requireExtension runs for four
 * values in turn; NONE is a plain zero constant.
 */
package unnamed;

import android.os.Build;

public abstract class ApiLevelCompat {
    public static final int NONE = 0;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionChecks.requireExtension(30);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionChecks.requireExtension(31);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionChecks.requireExtension(33);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionChecks.requireExtension(1000000);
        }

    }
}
