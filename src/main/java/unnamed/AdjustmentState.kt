package unnamed

/**
 * How the cloud took a pushed record: newly accepted, or a repeat of one it already holds.
 */
enum class AdjustmentState {
    ACCEPTED,
    REPLAYED,
}
