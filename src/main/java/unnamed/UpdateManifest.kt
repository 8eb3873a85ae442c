package unnamed

/**
 * The signed update the cloud offers: the APK to fetch and its SHA-256, with the rollout policy
 * that manifest version 2 also signs.
 */
data class UpdateManifest(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val sha256: String,
    @JvmField val signature: String,
    @JvmField val manifestVersion: Int,
    @JvmField val channel: String,
    @JvmField val rolloutPercent: Int,
    @JvmField val minimumSupportedVersionCode: Int,
    @JvmField val mandatory: Boolean,
)
