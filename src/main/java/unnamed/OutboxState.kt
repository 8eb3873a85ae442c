package unnamed

/**
 * Where an outbox entry stands.
 */
enum class OutboxState {
    PENDING,
    DELIVERED,
    DEAD_LETTER,
}
