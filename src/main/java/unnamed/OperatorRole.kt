package unnamed

/**
 * What an operator may do.
 */
enum class OperatorRole {
    CASHIER,
    SUPERVISOR,
    ADMIN,
}
