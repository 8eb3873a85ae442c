package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import java.time.LocalDate

import unnamed.AdjustmentTotals
import unnamed.AdjustmentType
import unnamed.CashPosition
import unnamed.CatalogItem
import unnamed.RegisterRepository
import unnamed.SaleAdjustmentRequest
import unnamed.SaleRecord
import unnamed.SaleSession
import unnamed.withTransaction

class RoomRegisterStore(
    private val database: MeridianDatabase,
) : RegisterRepository {
    private val dao = database.registerDao()

    /**
     * A missing session makes cashPositionInTransaction throw "cash_session_not_found" rather than
     * return null.
     */
    override suspend fun availableFloatMinor(cashSessionId: String): Long? = database.withTransaction {
        cashPositionInTransaction(cashSessionId)?.availableFloatMinor
    }

    /**
     * Sales and paid-in/paid-out sums are read in the caller's transaction, so all totals reflect
     * the same state.
     */
    private suspend fun cashPositionInTransaction(sessionId: String): CashPosition {
        val session =
            dao.session(sessionId) ?: error(
                "cash_session_not_found",
            )
        return CashPosition(
            sessionId = sessionId,
            openingFloatMinor = session.openingFloatMinor,
            cashSalesMinor = dao.sessionCashSales(sessionId),
            paidInMinor = dao.cashMovementTotal(sessionId, "PAID_IN"),
            paidOutMinor = dao.cashMovementTotal(sessionId, "PAID_OUT"),
        )
    }

    override suspend fun cashSessionReceiptSeed(cashSessionId: String): CashSessionReceiptSeed? =
        database.withTransaction {
            // An unknown session yields null here, unlike the cash-position lookup, which throws.
            val session = dao.session(cashSessionId) ?: return@withTransaction null
            CashSessionReceiptSeed(
                sessionId = cashSessionId,
                storeId = session.storeId,
                registerId = session.registerId,
                operatorId = session.operatorId,
                openingFloatMinor = session.openingFloatMinor,
                openedAt = Instant.parse(session.openedAt),
            )
        }

    override suspend fun catalog(): List<CatalogItem> =
        dao.catalog().map { item ->
            CatalogItem(item.sku, item.name, item.priceMinor, item.taxRateBps, item.currency)
        }

    override suspend fun customerCandidates(query: String): List<Customer> {
        // The query is trimmed first; fewer than two characters returns an empty list without
        // querying, so " a " gives no candidates.
        val normalized = query.trim().takeIf { it.length >= 2 } ?: return emptyList()
        return dao.customerCandidates(normalized).map { customer ->
            Customer(
                customerId = customer.customerId,
                displayName = customer.displayName,
                documentType = customer.documentType,
                documentNumber = customer.documentNumber,
                wholesaleEligible = customer.wholesaleEligible,
            )
        }
    }

    /**
     * Returns null for an unknown transaction id. The header, lines and tenders are read in one
     * transaction.
     */
    override suspend fun saleByTransactionId(transactionId: String): SaleRecord? = database.withTransaction {
        dao.findByTransactionId(transactionId)?.let { row ->
            loadSale(row.saleId)
        }
    }

    /**
     * Throws if type is not an AdjustmentType name, or if the date or instant strings do not
     * parse. The stored refundedMinor becomes refundDueMinor.
     */
    private suspend fun loadAdjustment(id: String): SaleAdjustmentRequest {
        val row = dao.adjustment(id)
        return SaleAdjustmentRequest(
            schemaVersion = row.schemaVersion,
            adjustmentId = row.adjustmentId,
            idempotencyKey = row.idempotencyKey,
            originalTransactionId = row.originalTransactionId,
            type = AdjustmentType.valueOf(row.type),
            storeId = row.storeId,
            registerId = row.registerId,
            operatorId = row.operatorId,
            reasonCode = row.reasonCode,
            businessDate = LocalDate.parse(row.businessDate),
            occurredAt = Instant.parse(row.occurredAt),
            currency = row.currency,
            lines = dao.adjustmentLines(id).map { it.toDomain() },
            tenderReversals = dao.adjustmentTenders(id).map { it.toDomain() },
            totals = AdjustmentTotals(
                netMinor = row.netMinor,
                taxMinor = row.taxMinor,
                grossMinor = row.grossMinor,
                refundDueMinor = row.refundedMinor,
            ),
        )
    }

    private suspend fun loadSale(id: String): SaleRecord {
        // Callers reach this only with an id just found, so a miss throws rather than returning
        // null.
        val header = dao.sale(id) ?: error("sale_not_found")
        return SaleRecord(
            schemaVersion = header.schemaVersion,
            transactionId = header.transactionId,
            idempotencyKey = header.idempotencyKey,
            storeId = header.storeId,
            registerId = header.registerId,
            businessDate = LocalDate.parse(header.businessDate),
            occurredAt = Instant.parse(header.occurredAt),
            currency = header.currency,
            lines = dao.lines(id).map { it.toDomain() },
            tenders = dao.tenders(id).map { it.toDomain() },
            totals = SaleSession(
                netMinor = header.netMinor,
                taxMinor = header.taxMinor,
                grossMinor = header.grossMinor,
                paidMinor = header.paidMinor,
                changeMinor = header.changeMinor,
            ),
            operatorId = header.operatorId,
            customerId = header.customerId,
        )
    }

    /**
     * Catalog rows whose SKU is absent from the snapshot are neither removed nor logged. Upserts
     * and change events commit or roll back together.
     */
    suspend fun applyCatalogSnapshot(receivedAt: Long, snapshot: List<CatalogItem>) = database.withTransaction {
        // Read once before any upsert, so every comparison is against the catalog as it stood
        // before this snapshot. If a SKU appears twice in the snapshot, both copies compare
        // against that old row and the last one upserted wins.
        val existing = dao.catalog().associateBy(CatalogEntity::sku)

        snapshot.forEach { item ->
            val prior = existing[item.sku]
            dao.upsertCatalogItem(
                CatalogEntity(
                    sku = item.sku,
                    name = item.name,
                    priceMinor = item.priceMinor,
                    taxRateBps = item.taxRateBps,
                    currency = item.currency,
                    lastReceivedAt = receivedAt,
                ),
            )

            // Only the first matching branch runs, so a snapshot that changes both name and price
            // records a rename with no price fields, and the price change is not logged.
            when {
                prior == null -> {
                    dao.insertChangeEvent(
                        ProductChangeEventEntity(
                            sku = item.sku,
                            changeType = "added",
                            oldName = null,
                            newName = item.name,
                            oldPriceMinor = null,
                            newPriceMinor = item.priceMinor,
                            priceChangedAt = receivedAt,
                        ),
                    )
                }

                // Rename events leave price fields and priceChangedAt null even when the price is
                // unchanged.
                prior.name != item.name -> {
                    dao.insertChangeEvent(
                        ProductChangeEventEntity(
                            sku = item.sku,
                            changeType = "rename",
                            oldName = prior.name,
                            newName = item.name,
                            oldPriceMinor = null,
                            newPriceMinor = null,
                            priceChangedAt = null,
                        ),
                    )
                }

                prior.priceMinor != item.priceMinor -> {
                    dao.insertChangeEvent(
                        ProductChangeEventEntity(
                            sku = item.sku,
                            changeType = "price",
                            oldName = prior.name,
                            newName = item.name,
                            oldPriceMinor = prior.priceMinor,
                            newPriceMinor = item.priceMinor,
                            priceChangedAt = receivedAt,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }
}
