package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.CatalogItem

internal suspend fun RoomRegisterStore.applyCatalogSnapshot(version: Long, items: List<CatalogItem>): Boolean {
    if (version <= 0) {
        throw IllegalArgumentException("catalog_version_invalid")
    }
    val currentVersion = dao.catalogVersion() ?: 0L
    // An equal or older version returns false without touching stored data, so a repeated snapshot
    // is a no-op.
    if (version <= currentVersion) return false
    val skus = items.map { it.sku }
    if (skus.distinct().size != items.size) {
        error("duplicate_catalog_sku")
    }
    // Primary and alternate barcodes share one namespace; a repeat anywhere rejects the snapshot
    // before the catalog is cleared.
    val barcodes = items.flatMap { listOf(it.barcode) + it.alternateBarcodes }
    if (barcodes.distinct().size != barcodes.size) {
        error("duplicate_catalog_barcode")
    }
    val incomingSkus = skus.toSet()
    val incomingBarcodes = items.map { it.barcode }.toSet()
    // Local items the snapshot does not replace are kept, detached from the remote catalog.
    val localOnly = dao.allCatalogItems().filterNot { it.sku in incomingSkus || it.barcode in incomingBarcodes }
        .map { it.copy(isActive = false, remoteId = null, remoteRevision = 0) }
    dao.clearCatalog()
    val catalog = items.map { it.toEntity() } + localOnly
    if (catalog.isNotEmpty()) dao.insertCatalog(catalog)
    // Only incoming items get opening stock rows here.
    if (items.isNotEmpty()) dao.insertInventory(items.map { InventoryEntity(it.sku, it.openingStock) })
    dao.upsertCatalogSyncState(CatalogSyncStateEntity(version = version, syncedAt = Instant.now().toString()))
    return true
}
