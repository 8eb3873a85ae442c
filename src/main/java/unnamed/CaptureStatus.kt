package unnamed

/**
 * Whether a sale was captured.
 */
enum class CaptureStatus {
    CAPTURED,
}
