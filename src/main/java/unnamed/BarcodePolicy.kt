package unnamed

import java.time.Instant

/**
 * The rules that read a product code and a price or quantity out of embedded barcodes.
 */
data class BarcodePolicy(
    @JvmField val version: Long,
    @JvmField val rules: List<BarcodeRule>,
    @JvmField val updatedAt: Instant,
)
