package unnamed

import cl.galrebex.meridian.retailgo.storage.OperatorRecord

/**
 * The operators of the store, as the cloud last sent them.
 */
data class OperatorDirectory(
    @JvmField val version: Long,
    @JvmField val operators: List<OperatorRecord>,
)
