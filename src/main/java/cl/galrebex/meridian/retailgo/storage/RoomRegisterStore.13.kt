package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import unnamed.CatalogItem
import unnamed.PosGateway
import unnamed.RegisterSnapshot
import unnamed.ShiftReport
import unnamed.StockedProduct
import unnamed.TenderSummary
import unnamed.TenderType
import unnamed.UnitOfMeasure
import unnamed.inTransaction
import unnamed.toMinorUnits

class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val dao: RegisterDao,
) : PosGateway {
    override suspend fun searchCatalogWithStock(query: String, categoryId: String?, limit: Int): List<StockedProduct> {
        // The limit must be 1..100, otherwise IllegalArgumentException. The query is trimmed
        // before searching.
        require(limit in 1..100) { "catalog_search_limit_invalid" }
        // UnitOfMeasure.valueOf and Instant.parse throw on a stored value they cannot read, which
        // fails the whole search.
        return dao.searchCatalogStock(query.trim(), categoryId, limit).map { row ->
            StockedProduct(
                product = CatalogItem(
                    sku = row.sku,
                    barcode = row.barcode,
                    description = row.description,
                    unitPriceMinor = row.unitPriceMinor.toMinorUnits(),
                    taxRateBasisPoints = row.taxRateBasisPoints,
                    categoryId = row.categoryId,
                    categoryName = row.categoryName,
                    lowStockThreshold = row.lowStockThreshold,
                    active = row.active,
                    promotionId = row.promotionId,
                    promotionPercent = row.promotionPercent,
                    promotionValidFrom = row.promotionValidFrom?.let(Instant::parse),
                    promotionValidUntil = row.promotionValidUntil?.let(Instant::parse),
                    alternateBarcodes = row.alternateBarcodesPacked.unpackBarcodes(),
                    productGroupId = row.productGroupId,
                    variantLabel = row.variantLabel,
                    unitOfMeasure = UnitOfMeasure.valueOf(row.unitOfMeasure),
                    quantityPrecision = row.quantityPrecision,
                    priceRules = row.priceRulesPacked.unpackPriceRules(),
                    modifierGroups = row.modifierGroupsPacked.unpackModifierGroups(),
                ),
                onHand = row.onHand,
            )
        }
    }
    override suspend fun searchCustomers(query: String, limit: Int) = run {
        require(limit in 1..100) { "customer_search_limit_invalid" }
        dao.searchCustomers(query.trim(), limit).map(CustomerEntity::toDomain)
    }

    /**
     * Runs in one transaction so the session, tender totals, cash position and counts all read the
     * same state. An unknown session id throws.
     */
    override suspend fun shiftReport(sessionId: String): ShiftReport = database.inTransaction {
        val session = dao.session(sessionId)?.toDomain() ?: error("cash_session_not_found")
        // Keyed by the stored type name. A row whose name matches no TenderType entry never
        // appears in the report, and a duplicate type keeps only its last row.
        val sales = dao.sessionTenderSales(sessionId).associateBy { it.type }
        val refunds = dao.sessionTenderRefunds(sessionId).associateBy { it.type }
        // One summary per tender type that had any sales or refunds in the session
        val tenders = TenderType.entries.mapNotNull { tender ->
            val sale = sales[tender.name]
            val refund = refunds[tender.name]
            // Tender types with neither sales nor refunds are left out. transactionCount counts
            // sales only, so a refund-only tender reports 0.
            if (sale == null && refund == null) null else TenderSummary(
                type = tender,
                salesMinor = sale?.amountMinor ?: 0L,
                refundsMinor = refund?.amountMinor ?: 0L,
                transactionCount = sale?.transactionCount ?: 0,
            )
        }
        ShiftReport(
            session = session,
            cashPosition = cashPositionInTransaction(sessionId),
            saleCount = dao.sessionSaleCount(sessionId),
            grossSalesMinor = dao.sessionGrossSales(sessionId),
            adjustmentsMinor = dao.sessionAdjustments(sessionId),
            tenders = tenders,
        )
    }

    /**
     * Each count is a separate read outside any transaction.
     */
    suspend fun snapshot(): RegisterSnapshot {
        val saleCount = dao.saleCount()
        val journalCount = dao.journalCount()
        val pendingCount = dao.pendingCount()
        val cashSalesMinor = dao.cashSalesMinor()
        return RegisterSnapshot(saleCount, journalCount, pendingCount, dao.deadLetterCount(), cashSalesMinor)
    }
}
