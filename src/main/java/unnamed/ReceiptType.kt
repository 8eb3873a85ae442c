package unnamed

/**
 * The fiscal document a sale or adjustment gets.
 */
enum class ReceiptType {
    RECEIPT,
    INVOICE,
    CREDIT_NOTE,
}
