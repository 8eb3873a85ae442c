package unnamed

/**
 * Where a payment attempt stands.
 */
enum class PaymentAttemptStatus {
    INITIATED,
    UNKNOWN,
    REVERSAL_UNKNOWN,
    APPROVED,
    DECLINED,
    REVERSED,
}
