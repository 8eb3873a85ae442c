package unnamed

/**
 * One page of erased customers and the cursor the next page starts after.
 */
data class CustomerPrivacyTombstonePage(
    @JvmField val cursor: Long,
    @JvmField val tombstones: List<CustomerPrivacyTombstone>,
)
