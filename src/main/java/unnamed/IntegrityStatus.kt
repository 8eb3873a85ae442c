package unnamed

/**
 * How far the device can be trusted to sell, with the signals that lowered it.
 */
data class IntegrityStatus(
    @JvmField val level: IntegrityLevel,
    @JvmField val signals: Set<String>,
)

enum class IntegrityLevel {
    TRUSTED,
    WARNING,
    COMPROMISED,
}
