package unnamed

/**
 * Where a sale stands with the cloud.
 */
enum class SyncStatus {
    PENDING,
    SYNCHRONIZED,
    REJECTED,
}
