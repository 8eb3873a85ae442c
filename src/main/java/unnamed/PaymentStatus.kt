package unnamed

/**
 * Whether a sale's payment was approved.
 */
enum class PaymentStatus {
    APPROVED,
}
