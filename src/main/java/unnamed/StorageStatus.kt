package unnamed

/**
 * Free space on the app's storage and how it rates: under 128 MiB is critical, under 512 MiB a
 * warning.
 */
data class StorageStatus(@JvmField val level: StorageLevel, @JvmField val availableBytes: Long)

enum class StorageLevel { HEALTHY, WARNING, CRITICAL }

typealias StorageHealth = StorageLevel
