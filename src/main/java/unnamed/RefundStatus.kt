package unnamed

/**
 * Whether a tender or a refund went through.
 */
enum class RefundStatus {
    APPROVED,
    UNKNOWN,
    REVERSED,
}
