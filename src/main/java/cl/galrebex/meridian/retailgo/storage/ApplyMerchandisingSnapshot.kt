package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.CatalogItem
import unnamed.Promotion

/**
 * Older or equal versions return false; duplicates throw before any write.
 */
suspend fun RoomRegisterStore.applyMerchandisingSnapshot(
    version: Long,
    items: List<CatalogItem>,
    promotions: List<Promotion>,
): Boolean {
    require(version > 0) { "catalog_version_invalid" }
    val currentVersion = dao.catalogVersion() ?: 0L
    if (version <= currentVersion) return false
    if (items.map { it.sku }.toSet().size != items.size) error("duplicate_catalog_sku")
    // Primary and alternate barcodes form one set: two items with one alternate between them need
    // three distinct codes.
    if (items.flatMap { listOf(it.barcode) + it.alternateBarcodes }.toSet().size != items.sumOf { 1 + it.alternateBarcodes.size }) error("duplicate_catalog_barcode")
    if (promotions.map { it.ruleId }.toSet().size != promotions.size) error("duplicate_promotion_rule")
    val incomingSkus = items.map { it.sku }.toSet()
    val incomingBarcodes = items.map { it.barcode }.toSet()
    // Local rows that the snapshot does not replace are kept, detached from the server catalog.
    val localOnly = dao.allCatalogItems().filter { it.sku !in incomingSkus && it.barcode !in incomingBarcodes }
        .map { it.copy(catalogManaged = false, catalogSource = null, catalogRevision = 0) }
    // Must follow the local-row read above, or the kept rows would be lost.
    dao.clearCatalog()
    val catalogRows = items.map { it.toEntity() } + localOnly
    if (catalogRows.isNotEmpty()) dao.insertCatalog(catalogRows)
    // Stock is seeded only for incoming items; kept local rows get none.
    if (items.isNotEmpty()) dao.insertInventory(items.map { InventoryEntity(sku = it.sku, quantity = it.openingStock) })
    dao.clearPromotionRules()
    if (promotions.isNotEmpty()) dao.insertPromotionRules(promotions.map { it.toEntity() })
    dao.upsertCatalogSyncState(CatalogSyncStateEntity(version = version, lastSuccessAt = Instant.now().toString()))
    return true
}
