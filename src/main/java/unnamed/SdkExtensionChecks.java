package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Stands for androidx.core's BuildCompat.Extensions30Impl (private in the library): reads an SDK
 * extension version, as BuildCompat's static init does, and drops it.
 */
public abstract class SdkExtensionChecks {
    public static void requireExtension(int extension) {
        SdkExtensions.getExtensionVersion(extension);
    }
}
