package cl.galrebex.meridian.retailgo.storage

/**
 * Meant as one row, since singletonId defaults to 1; holds only a version.
 */
data class OperatorDirectoryEntity(
    val singletonId: Int = 1,
    val version: Long,
)
