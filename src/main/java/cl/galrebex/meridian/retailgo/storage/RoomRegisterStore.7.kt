package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import java.time.Instant
import unnamed.CatalogItem
import unnamed.HeldSale
import unnamed.PosGateway
import unnamed.SaleLineDraft
import unnamed.UnitOfMeasure

internal class RoomRegisterStore(private val database: MeridianDatabase) : PosGateway {
    private val dao = database.registerDao()

    suspend fun findCatalogItem(query: String): CatalogItem? =
        dao.findCatalogItem(query)?.toDomain()

    suspend fun fiscalDocument(documentId: String): FiscalDocument? =
        dao.fiscalDocument(documentId)?.toDomain()

    suspend fun fiscalDocumentForAdjustment(adjustmentId: String): FiscalDocument? =
        dao.fiscalDocumentForAdjustment(adjustmentId)?.toDomain()

    suspend fun fiscalDocumentForTransaction(transactionId: String): FiscalDocument? =
        dao.fiscalDocumentForTransaction(transactionId)?.toDomain()

    suspend fun fiscalPolicy(): FiscalPolicy? =
        dao.fiscalPolicy()?.toDomain()

    /**
     * The header list and every per-sale line query run in one transaction, so a holdSale
     * committing in between cannot be seen with its header but without its lines.
     */
    suspend fun heldSales(): List<HeldSale> = database.withTransaction {
        // Packed lists are written with joinToString, which gives "" for an empty list.
        // takeIf(isNotEmpty) turns that back into an empty list, because splitting "" yields one
        // blank element that toLong would reject. Coupon codes therefore must not contain '|', and
        // modifier deltas use ','. Timestamps go through Instant.toString and Instant.parse as
        // ISO-8601 text. A stored unit name that no longer matches a UnitOfMeasure constant makes
        // valueOf throw, which fails the whole read.
        dao.heldSales().map { saved ->
            HeldSale(
                id = saved.heldSaleId,
                label = saved.label,
                operatorId = saved.operatorId,
                heldAt = Instant.parse(saved.heldAt),
                lines = dao.heldSaleLines(saved.heldSaleId).map { line ->
                    SaleLineDraft(
                        entryId = line.entryId,
                        product = CatalogItem(
                            sku = line.sku,
                            barcode = line.barcode,
                            description = line.description,
                            unitPriceMinor = line.unitPriceMinor.requireMoneyMinor(),
                            taxRateBasisPoints = line.taxRateBasisPoints,
                            categoryId = line.categoryId,
                            categoryName = line.categoryName,
                            lowStockThreshold = line.lowStockThreshold,
                            promotionId = line.promotionId,
                            promotionPercent = line.promotionPercent,
                            promotionValidFrom = line.promotionValidFrom?.let(Instant::parse),
                            promotionValidUntil = line.promotionValidUntil?.let(Instant::parse),
                            productGroupId = line.productGroupId,
                            variantLabel = line.variantLabel,
                            unitOfMeasure = UnitOfMeasure.valueOf(line.unitOfMeasure),
                            quantityPrecision = line.quantityPrecision,
                            modifierGroups = unpackModifierGroups(line.modifierGroupsPacked)
                        ),
                        quantityMilli = line.quantityMilli,
                        effectiveUnitPriceMinor = line.effectiveUnitPriceMinor,
                        appliedPromotionId = line.appliedPromotionId,
                        authorizedByOperatorId = line.authorizedByOperatorId,
                        selectedModifierPriceDeltasMinor = line.unitPricesMinorPacked.takeIf(String::isNotEmpty)
                            ?.split(',')
                            ?.map(String::toLong)
                            .orEmpty(),
                        selectedModifiers = unpackModifierSelections(line.modifierSelectionsPacked)
                    )
                },
                promotionCodesApplied = saved.couponCodesPacked.takeIf(String::isNotEmpty)
                    ?.split('|')
                    ?.toSet()
                    .orEmpty()
            )
        }
    }

    suspend fun holdSale(heldSale: HeldSale) {
        // The header upsert and the line replacement commit together. A failure in either leaves
        // the previously held state in place.
        database.withTransaction {
            dao.upsertHeldSale(
                HeldSaleEntity(
                    heldSaleId = heldSale.id,
                    label = heldSale.label,
                    operatorId = heldSale.operatorId,
                    heldAt = heldSale.heldAt.toString(),
                    couponCodesPacked = heldSale.promotionCodesApplied.joinToString("|")
                )
            )
            // The line list is passed whole, keyed by heldSale.id. An empty lines list is passed
            // through unchanged. Each product field is stored flat on the line, so reading a held
            // sale never needs the current catalog row.
            dao.replaceHeldSaleLines(
                heldSale.id,
                heldSale.lines.map { line ->
                    HeldSaleLineEntity(
                        heldSaleId = heldSale.id,
                        entryId = line.entryId,
                        productGroupId = line.product.productGroupId,
                        variantLabel = line.product.variantLabel,
                        unitOfMeasure = line.product.unitOfMeasure.name,
                        quantityPrecision = line.product.quantityPrecision,
                        modifierGroupsPacked = packModifierGroups(line.product.modifierGroups),
                        sku = line.product.sku,
                        barcode = line.product.barcode,
                        description = line.product.description,
                        categoryId = line.product.categoryId,
                        categoryName = line.product.categoryName,
                        lowStockThreshold = line.product.lowStockThreshold,
                        promotionId = line.product.promotionId,
                        promotionPercent = line.product.promotionPercent,
                        promotionValidFrom = line.product.promotionValidFrom?.toString(),
                        promotionValidUntil = line.product.promotionValidUntil?.toString(),
                        quantityMilli = line.quantityMilli,
                        unitPriceMinor = line.product.unitPriceMinor.toStoredLong(),
                        taxRateBasisPoints = line.product.taxRateBasisPoints,
                        effectiveUnitPriceMinor = line.effectiveUnitPriceMinor,
                        appliedPromotionId = line.appliedPromotionId,
                        authorizedByOperatorId = line.authorizedByOperatorId,
                        unitPricesMinorPacked = line.selectedModifierPriceDeltasMinor.joinToString(","),
                        modifierSelectionsPacked = packModifierSelections(line.selectedModifiers)
                    )
                }
            )
        }
    }

    override suspend fun inventoryMovements(productId: String, limit: Int): List<InventoryMovement> {
        // Limits outside 1..500, such as 0 or 501, throw IllegalArgumentException before any query
        // runs.
        require(limit in 1..500) { "inventory_history_limit_invalid" }
        return dao.inventoryMovements(productId, limit).map { it.toDomain() }
    }

}
