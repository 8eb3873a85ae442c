/*
 * Keeps the register's local state in a Room database and exposes it as a RegisterRepository.
 * Versioned configuration, such as catalog, promotions, tender, fiscal, loyalty, barcode and
 * operator data, is applied only when its version is newer than the stored one. Sales, returns,
 * cash movements and stock or loyalty changes are checked against stored rows, then written
 * together with their journal and outbox rows. A sync worker reads the pending outbox messages,
 * reports each result through the mark and reconcile methods, and those methods rebase local
 * balances on the server's figures. The class holds no state besides the DAO, and the multi-step
 * methods run inside database.withTransaction so their reads and writes commit or roll back
 * together.
 */
package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import java.time.Instant
import java.time.LocalDate
import unnamed.AdjustmentOutboxMessage
import unnamed.AdjustmentTotals
import unnamed.AdjustmentType
import unnamed.BarcodePolicy
import unnamed.CashClosureOutboxMessage
import unnamed.CashClosureRequest
import unnamed.CashClosureResult
import unnamed.CashMovement
import unnamed.CashMovementType
import unnamed.CashPosition
import unnamed.CashSession
import unnamed.CatalogItem
import unnamed.CustomerOutboxMessage
import unnamed.CustomerPrivacyTombstone
import unnamed.CustomerRecord
import unnamed.EnrollmentRecord
import unnamed.Failures
import unnamed.FiscalDocument
import unnamed.FiscalDocumentStatus
import unnamed.FiscalOutboxMessage
import unnamed.FiscalPolicy
import unnamed.FiscalSourceType
import unnamed.FiscalSubmissionRequest
import unnamed.HeldSale
import unnamed.InventoryMovement
import unnamed.InventoryOutboxMessage
import unnamed.InventoryReason
import unnamed.LoyaltyAccount
import unnamed.LoyaltyMovement
import unnamed.LoyaltyOutboxMessage
import unnamed.LoyaltyPolicy
import unnamed.MinorTotals
import unnamed.ModifierSelectionKey
import unnamed.Money
import unnamed.OperatorDirectory
import unnamed.OperatorRole
import unnamed.OperatorSecurityPolicy
import unnamed.OutboxState
import unnamed.PriceValue
import unnamed.Promotion
import unnamed.RefundStatus
import unnamed.RegisterRepository
import unnamed.RegisterSnapshot
import unnamed.SaleAdjustmentRequest
import unnamed.SaleLineDraft
import unnamed.SaleOutboxMessage
import unnamed.SaleRecord
import unnamed.SaleSession
import unnamed.SaleSummary
import unnamed.SaleTender
import unnamed.ShiftReport
import unnamed.StockedProduct
import unnamed.SyncStatus
import unnamed.TenderPolicy
import unnamed.TenderSummary
import unnamed.TenderType
import unnamed.TransactionState
import unnamed.UnitOfMeasure

/**
 * The register's store on the Room database. Each method runs its reads and writes in one
 * transaction, so a thrown require or a failed write leaves nothing half applied.
 */
class RoomRegisterStore(
    private val database: MeridianDatabase,
) : RegisterRepository {
    /**
     * Taken once from the database; every query and write below goes through it, and the
     * transactions opened on database cover these DAO calls.
     */
    internal val dao: RegisterDao = database.registerDao()

    /**
     * Builds the session's cash figures from four reads: the opening float on the session row, the
     * cash sales total, and the PAID_IN and PAID_OUT movement totals. It opens no transaction of
     * its own. Callers (cashPosition, closeSessionBlock, recordCashMovement, shiftReport) call it
     * inside theirs, so all four values come from the same database state. A missing session
     * throws IllegalStateException through error.
     */
    private suspend fun cashPositionInTransaction(sessionId: String): CashPosition {
        val session =
            dao.session(sessionId) ?: error(
                "cash_session_not_found",
            )
        // The movement type is passed as a literal string here, so these two strings must match
        // how cash movement rows store their type.
        return CashPosition(
            sessionId = sessionId,
            openingFloatMinor = session.openingFloatMinor,
            cashSalesMinor = dao.sessionCashSales(sessionId),
            paidInMinor = dao.cashMovementTotal(sessionId, "PAID_IN"),
            paidOutMinor = dao.cashMovementTotal(sessionId, "PAID_OUT"),
        )
    }

    /**
     * Rebuilds a stored adjustment from its header row plus its line and tender rows, read in the
     * caller's transaction. The enum and date parsing throw on text that does not parse. The
     * stored refundedMinor column becomes refundDueMinor in the domain totals.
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

    /**
     * Rebuilds a full sale from its header, line rows and tender rows, and throws "sale_not_found"
     * when the header is missing. The money totals are carried in a SaleSession value; there is no
     * separate totals type. Used by commitSaleAdjustment, pendingOutbox and sale.
     */
    private suspend fun loadSale(id: String): SaleRecord {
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
     * Returns true when the snapshot was stored and false when its version is not newer than the
     * stored catalog version.
     */
    suspend fun applyCatalogSnapshot(version: Long, items: List<CatalogItem>): Boolean = database.withTransaction {
        applyCatalogSnapshotBlock(version, items)
    }

    /**
     * Checks happen in this order: a non-positive version throws IllegalArgumentException; an old
     * version returns false before the duplicate checks run; duplicates throw
     * IllegalStateException. For example, with stored version 7, version 7 returns false and
     * version 8 is applied. With no stored version, any positive version is applied.
     */
    private suspend fun applyCatalogSnapshotBlock(version: Long, items: List<CatalogItem>): Boolean {
        if (version <= 0) {
            throw IllegalArgumentException("catalog_version_invalid")
        }
        val currentVersion = dao.catalogVersion() ?: 0L
        if (version <= currentVersion) return false
        val skus = items.map { it.sku }
        if (skus.distinct().size != items.size) {
            error("duplicate_catalog_sku")
        }
        // Alternate barcodes are included, so an alternate equal to another item's primary
        // barcode, or repeated within one item, also counts as a duplicate.
        val barcodes = items.flatMap { listOf(it.barcode) + it.alternateBarcodes }
        if (barcodes.distinct().size != barcodes.size) {
            error("duplicate_catalog_barcode")
        }
        val incomingSkus = skus.toSet()
        // Only primary barcodes are used to match stored rows, so a stored row whose primary
        // barcode appears only as an incoming alternate is not matched by barcode.
        val incomingBarcodes = items.map { it.barcode }.toSet()
        // Local items the snapshot does not replace are kept as they are.
        val localOnly = dao.allCatalogItems().filterNot { it.sku in incomingSkus || it.barcode in incomingBarcodes }
        // Clearing and reinserting happen inside the caller's transaction, so a failed insert
        // rolls back to the previous catalog.
        dao.clearCatalog()
        val catalog = items.map { it.toEntity() } + localOnly
        if (catalog.isNotEmpty()) dao.insertCatalog(catalog)
        // Inventory rows are written only for incoming items, using their openingStock. Kept local
        // items get no inventory write here.
        if (items.isNotEmpty()) dao.insertInventory(items.map { InventoryEntity(it.sku, it.openingStock) })
        // The stored version is what the next snapshot is compared with. The apply time comes from
        // the device clock.
        dao.upsertCatalogSyncState(CatalogSyncStateEntity(version = version, appliedAt = Instant.now().toString()))
        return true
    }

    /**
     * Returns false, writing nothing, when the policy version is not newer than the stored one. A
     * first policy is accepted only if its version is above 0.
     */
    suspend fun applyTenderPolicy(policy: TenderPolicy): Boolean = database.withTransaction {
        applyTenderPolicyBlock(policy, dao)
    }

    /**
     * The DAO is passed in as a parameter that shadows the field; both refer to the same DAO
     * instance.
     */
    private suspend fun applyTenderPolicyBlock(policy: TenderPolicy, dao: RegisterDao): Boolean {
        val current = dao.tenderPolicy()
        if (policy.version <= (current?.version ?: 0L)) return false
        // updatedAt is stored as ISO-8601 text from Instant.toString, and tenderPolicy parses it
        // back with Instant.parse.
        dao.upsertTenderPolicy(
            TenderPolicyEntity(
                version = policy.version,
                cashEnabled = policy.cashEnabled,
                externalCardEnabled = policy.externalCardEnabled,
                externalOtherEnabled = policy.externalOtherEnabled,
                externalOtherLabel = policy.externalOtherLabel,
                splitCardCashEnabled = policy.splitCardCashEnabled,
                updatedAt = policy.updatedAt.toString(),
                giftCardEnabled = policy.giftCardEnabled,
            )
        )
        return true
    }

    /**
     * Same version rule as the tender policy: only a strictly newer version replaces the stored
     * fiscal policy.
     */
    suspend fun applyFiscalPolicy(policy: FiscalPolicy): Boolean = database.withTransaction {
        applyFiscalPolicyBlock(policy, dao)
    }

    private suspend fun applyFiscalPolicyBlock(policy: FiscalPolicy, dao: RegisterDao): Boolean {
        val currentVersion = dao.fiscalPolicy()?.version ?: 0L
        if (policy.version <= currentVersion) return false
        dao.upsertFiscalPolicy(policy.toEntity())
        return true
    }

    /**
     * Replaces catalog items and promotion rules under one catalog version, so both change in a
     * single transaction or not at all.
     */
    suspend fun applyMerchandisingSnapshot(
        version: Long,
        activeItems: List<CatalogItem>,
        activePromotions: List<Promotion>,
    ): Boolean = database.withTransaction {
        applyMerchandisingSnapshotBlock(
            version = version,
            items = activeItems,
            promotions = activePromotions,
            dao = dao,
        )
    }

    /**
     * The version rule is the same as in applyCatalogSnapshotBlock and the version is shared with
     * it, so a catalog snapshot and a merchandising snapshot cannot both apply at one version. An
     * invalid version here throws through require, as IllegalArgumentException.
     */
    private suspend fun applyMerchandisingSnapshotBlock(
        version: Long,
        items: List<CatalogItem>,
        promotions: List<Promotion>,
        dao: RegisterDao,
    ): Boolean {
        require(version > 0) { "catalog_version_invalid" }
        val currentVersion = dao.catalogVersion() ?: 0L
        if (version <= currentVersion) return false
        if (items.map { it.sku }.toSet().size != items.size) error("duplicate_catalog_sku")
        // Distinct barcodes are compared with the total barcode count. For example, items with
        // barcode A and alternate B, and barcode C and alternate A, give 3 distinct against 4 in
        // total, so the call fails.
        if (items.flatMap { listOf(it.barcode) + it.alternateBarcodes }.toSet().size != items.sumOf { 1 + it.alternateBarcodes.size }) error("duplicate_catalog_barcode")
        // Promotion ids must be unique within the snapshot. A clash throws before anything is
        // written.
        if (promotions.map { it.promotionId }.toSet().size != promotions.size) error("duplicate_promotion_rule")
        val incomingSkus = items.map { it.sku }.toSet()
        val incomingBarcodes = items.map { it.barcode }.toSet()
        // Local rows that the snapshot does not replace are kept as they are.
        val localOnly = dao.allCatalogItems().filter { it.sku !in incomingSkus && it.barcode !in incomingBarcodes }
        dao.clearCatalog()
        val catalogRows = items.map { it.toEntity() } + localOnly
        if (catalogRows.isNotEmpty()) dao.insertCatalog(catalogRows)
        if (items.isNotEmpty()) dao.insertInventory(items.map { InventoryEntity(sku = it.sku, onHand = it.openingStock) })
        // Promotion rules are cleared even when the incoming list is empty, so an empty list
        // removes every stored rule.
        dao.clearPromotionRules()
        if (promotions.isNotEmpty()) dao.insertPromotionRules(promotions.map { it.toEntity() })
        dao.upsertCatalogSyncState(CatalogSyncStateEntity(version = version, appliedAt = Instant.now().toString()))
        return true
    }

    suspend fun applyLoyaltyPolicy(policy: LoyaltyPolicy): Boolean = database.withTransaction {
        applyLoyaltyPolicyBlock(policy, dao)
    }

    /**
     * A loyalty policy replaces the stored one only when its version is strictly higher. An equal
     * version returns false.
     */
    private suspend fun applyLoyaltyPolicyBlock(policy: LoyaltyPolicy, dao: RegisterDao): Boolean {
        val currentVersion = dao.loyaltyPolicy()?.version ?: 0L
        if (policy.version <= currentVersion) return false
        dao.upsertLoyaltyPolicy(policy.toEntity())
        return true
    }

    suspend fun applyEmbeddedBarcodePolicy(policy: BarcodePolicy): Boolean = database.withTransaction {
        applyEmbeddedBarcodePolicyBlock(policy, dao)
    }

    /**
     * A newer policy clears all stored barcode rules before inserting its own, so a policy with no
     * rules leaves the table empty.
     */
    private suspend fun applyEmbeddedBarcodePolicyBlock(policy: BarcodePolicy, dao: RegisterDao): Boolean {
        val currentVersion = dao.embeddedBarcodePolicy()?.version ?: 0L
        if (policy.version <= currentVersion) return false
        dao.clearEmbeddedBarcodeRules()
        if (policy.rules.isNotEmpty()) {
            dao.insertEmbeddedBarcodeRules(policy.rules.map { it.toEntity() })
        }
        dao.upsertEmbeddedBarcodePolicy(
            EmbeddedBarcodePolicyEntity(version = policy.version, updatedAt = policy.updatedAt.toString())
        )
        return true
    }

    /**
     * Applies one page of privacy erasures and moves the stored cursor to nextCursor. Returns
     * false only when nextCursor equals the stored cursor.
     */
    suspend fun applyCustomerPrivacyTombstones(tombstones: List<CustomerPrivacyTombstone>, nextCursor: Long): Boolean =
        database.withTransaction {
            val cursor = dao.customerPrivacyCursor() ?: 0L
            // A cursor that would move backward throws IllegalArgumentException before anything is
            // written.
            require(nextCursor >= cursor)
            // Tombstones must arrive in strictly increasing sequence order.
            require(tombstones.zipWithNext().all { (left, right) -> left.cursor < right.cursor })
            // An unchanged cursor returns false without reading the tombstones, even when the list
            // is not empty.
            if (nextCursor == cursor) return@withTransaction false
            // Tombstones at or below the stored cursor are skipped, so replaying a page already
            // applied does not rewrite those customers.
            tombstones.filter { it.cursor > cursor }.forEach { tombstone ->
                val current = dao.customerAny(tombstone.customerId)
                val deletedAt = tombstone.erasedAt
                // Keep the newest of the stored update time and the deletion time.
                val updatedAt = listOfNotNull(current?.updatedAt?.let(Instant::parse), deletedAt).max()
                // Replaces the row with a fixed display name, three null fields, status REVOKED
                // and a false flag. The erasure time goes into two fields. A tombstone for an
                // unknown customer still creates this row.
                dao.upsertCustomer(
                    CustomerEntity(
                        tombstone.customerId,
                        "Cliente eliminado",
                        null,
                        null,
                        null,
                        "REVOKED",
                        deletedAt.toString(),
                        false,
                        updatedAt.toString(),
                        deletedAt.toString(),
                    )
                )
                // Queued outbox events for the erased customer are removed, so
                // pendingCustomerOutbox no longer returns their earlier data.
                dao.deleteCustomerOutbox(tombstone.customerId)
            }
            // The cursor is set to nextCursor as given, not to the last tombstone's cursor.
            dao.upsertCustomerPrivacySyncState(
                CustomerPrivacySyncStateEntity(
                    cursor = nextCursor,
                    appliedAt = Instant.now().toString(),
                )
            )
            true
        }

    /**
     * Stores an account the first time it is seen. After that, only a strictly higher version
     * replaces it, and the method returns false otherwise.
     */
    suspend fun applyLoyaltyAccount(account: LoyaltyAccount): Boolean = database.withTransaction {
        val current = dao.loyaltyAccount(account.customerId)
        if (current != null && account.version <= current.version) return@withTransaction false
        dao.upsertLoyaltyAccount(account.toEntity())
        true
    }

    suspend fun applyOperatorSecurityPolicy(policy: OperatorSecurityPolicy): Boolean =
        database.withTransaction {
            applyOperatorSecurityPolicyBlock(policy, dao)
        }

    /**
     * Same rule as the other policies: versions at or below the stored one, or 0 when none is
     * stored, are ignored.
     */
    private suspend fun applyOperatorSecurityPolicyBlock(policy: OperatorSecurityPolicy, dao: RegisterDao): Boolean {
        val current = dao.operatorSecurityPolicy()
        if (policy.version <= (current?.version ?: 0L)) return false
        dao.upsertOperatorSecurityPolicy(policy.toEntity())
        return true
    }

    /**
     * Replaces the whole operator table with the directory's list when its version is newer.
     * Operators left out of the directory are removed by clearOperators below.
     */
    suspend fun applyOperatorDirectory(directory: OperatorDirectory): Boolean = database.withTransaction {
        val current = dao.operatorDirectory()
        if (directory.version <= (current?.version ?: 0)) return@withTransaction false
        val existing = dao.operators().associateBy(OperatorEntity::operatorId)
        // Lockout state carries over only while the operator's credential is unchanged.
        val rotated = directory.operators.map { change ->
            val record = change.copy(
                failedPinAttempts = existing[change.operatorId]?.toDomain()?.takeIf { it.credential == change.credential }?.failedPinAttempts ?: 0,
                pinLockedUntil = existing[change.operatorId]?.toDomain()?.takeIf { it.credential == change.credential }?.pinLockedUntil,
            )
            record
        }
        // The clear and insert run in one transaction, so a failed insert restores the previous
        // operators.
        dao.clearOperators()
        dao.insertOperators(rotated.map(OperatorRecord::toEntity))
        dao.upsertOperatorDirectory(OperatorDirectoryEntity(version = directory.version))
        true
    }

    /**
     * Wraps the position reads in a transaction, so the figures are consistent even when a sale or
     * cash movement commits at the same moment.
     */
    override suspend fun cashPosition(sessionId: String): CashPosition = database.withTransaction {
        cashPositionInTransaction(sessionId)
    }

    /**
     * checkNotNull turns a null result from the block into an IllegalStateException. The variance
     * in the result is the request's own value, which the block has already matched against
     * declared minus expected.
     */
    override suspend fun closeSession(request: CashClosureRequest): CashClosureResult = database.withTransaction {
        val session = checkNotNull(closeSessionBlock(request, dao))
        CashClosureResult(session, request.varianceMinor)
    }

    /**
     * Returns null at the first failed check, after calling the matching Failures method, and
     * returns the reloaded session once it is closed. Checks run in this order: declared cash,
     * session existence, consistency with the recomputed position, tender declarations, then
     * non-cash totals from the shift report.
     */
    private suspend fun closeSessionBlock(closure: CashClosureRequest, dao: RegisterDao): CashSession? {
        // A negative declared cash amount stops the closure before any read.
        if (closure.declaredCashMinor < 0) return null.also { Failures.illegalArgument("declared_cash_invalid") }
        val session = dao.session(closure.sessionId) ?: return null.also { Failures.illegalState("cash_session_not_found") }
        // The position is recomputed from stored rows, so the closure is checked against the
        // database and not against figures the caller may have computed earlier.
        val position = cashPositionInTransaction(closure.sessionId)
        // The closure must match the stored session and the recomputed cash position; the variance
        // is declared minus expected, e.g. 9500 declared against 10000 expected gives -500.
        if (closure.openedAt.toString() != session.openedAt || closure.openedByOperatorId != session.openedByOperatorId ||
                closure.openingFloatMinor != position.openingFloatMinor || closure.cashSalesMinor != position.cashSalesMinor ||
                closure.paidInMinor != position.paidInMinor ||
                closure.paidOutMinor != position.paidOutMinor || closure.expectedCashMinor != position.expectedMinor() ||
                closure.varianceMinor != closure.declaredCashMinor - closure.expectedCashMinor) {
            return null.also { Failures.illegalState("Check failed.") }
        }
        // associateBy keeps only the last declaration for each tender type, so a smaller map than
        // the list means a type was declared twice.
        val tenders = closure.tenderDeclarations.associateBy { it.type }
        if (tenders.size != closure.tenderDeclarations.size) {
            return null.also { Failures.illegalState("duplicate_tender_declaration") }
        }
        // A cash declaration is required, and it must repeat the expected and declared cash
        // amounts given on the request.
        val declaredCash = tenders[TenderType.CASH]
            ?: return null.also { Failures.illegalState("cash_tender_declaration_required") }
        if (declaredCash.expectedMinor != closure.expectedCashMinor || declaredCash.declaredMinor != closure.declaredCashMinor) {
            return null.also { Failures.illegalState("cash_tender_declaration_mismatch") }
        }
        // The shift report supplies per-tender net amounts from stored sales and refunds for this
        // session.
        val report = shiftReport(closure.sessionId)
        val expectedNonCash = report.tenders
            .filterNot { it.type == TenderType.CASH }
            .associateBy({ it.type }, { it.net() })
        // The maps must be equal in both keys and values. A declaration for a tender type with no
        // activity, or a missing declaration for a type that had activity, fails. For example,
        // card activity with net 4800 needs a CARD declaration with expectedMinor 4800.
        val declaredNonCash = tenders
            .filterKeys { it != TenderType.CASH }
            .mapValues { (_, tender) -> tender.expectedMinor }
        if (declaredNonCash != expectedNonCash) {
            return null.also { Failures.illegalState("tender_expected_mismatch") }
        }
        // Writes the closer, the close time and the cash figures to the session row. The returned
        // row count must be exactly 1.
        val updated = dao.closeSession(
            closure.sessionId,
            closure.closedByOperatorId,
            closure.closedAt.toString(),
            closure.expectedCashMinor,
            closure.declaredCashMinor,
            closure.varianceMinor,
        )
        if (updated != 1) return null.also { Failures.illegalState("cash_session_required") }
        // The closure row is stored under its event id, and pendingCashClosureOutbox looks it up
        // by that id when it builds messages.
        dao.insertCashSessionClosure(closure.toEntity())
        // Queued as PENDING with 0 attempts under the request's idempotency key, for delivery by
        // the sync worker.
        dao.insertCashClosureOutbox(
            CashClosureOutboxEntity(closure.idempotencyKey, closure.eventId, "PENDING", 0, null),
        )
        // Reloads the session so the caller gets the closed state as stored.
        return dao.session(closure.sessionId)?.toDomain()
            ?: return null.also { Failures.illegalState("Required value was null.") }
    }

    /**
     * Checks a finished sale against its own lines and tenders, then decrements stock and writes
     * the header, transaction state, lines, tenders, journal and outbox rows in one transaction.
     * Any failed check throws IllegalStateException before the first write. A sale whose id
     * already exists passes the checks and then returns without writing.
     */
    override suspend fun commitCompletedSale(sale: SaleRecord) {
        database.withTransaction {
            // Requires an open session; the sale header is tied to its session id.
            val session = dao.currentSession() ?: error("cash_session_required")
            // Holds the sale's money totals; the name is kept as it stands in the code.
            val cashSession = sale.totals
            val lines = sale.lines
            val tenders = sale.tenders
            // Schema versions 1 to 6 are accepted. Later checks depend on the version: 3 and up
            // need an operator, 4 and up use milli-quantities, and 5 and up check modifiers.
            if (sale.schemaVersion !in 1..6) {
                error("unsupported_schema_version")
            }
            if (sale.schemaVersion >= 3 && sale.operatorId.isBlank()) {
                error("operator_required")
            }
            // A null customer id counts as length 0 and passes; ids longer than 128 characters are
            // refused.
            if ((sale.customerId?.length ?: 0) > 128) {
                error("customer_id_invalid")
            }
            if (lines.isEmpty()) {
                error("sale_lines_required")
            }
            if (tenders.isEmpty()) {
                error("sale_tenders_required")
            }
            // Tender ids must be unique within the sale, since each tender row and any later
            // refund is keyed by its id.
            if (tenders.map(SaleTender::tenderId).distinct().size != tenders.size) {
                error("duplicate_tender_id")
            }
            // At most one cash tender, so change is always taken from a single cash line.
            if (tenders.count { it.type == TenderType.CASH } > 1) {
                error("multiple_cash_tenders_forbidden")
            }
            // Every tender must be positive, whatever its status.
            if (tenders.any { it.amountMinor <= 0L }) {
                error("tender_amount_invalid")
            }
            // These ranges apply to the trimmed provider reference. A null reference yields a null
            // length, which is never in range, so card, loyalty and gift card tenders must carry a
            // reference.
            val cardReference = 4..80
            val loyaltyReference = 8..128
            val giftCardReference = 8..128
            if (
                tenders.any { tender ->
                    tender.type == TenderType.CARD &&
                        tender.providerReference?.trim()?.length !in cardReference
                }
            ) {
                error("card_reference_invalid")
            }
            if (
                tenders.any { tender ->
                    tender.type == TenderType.LOYALTY &&
                        tender.providerReference?.trim()?.length !in loyaltyReference
                }
            ) {
                error("loyalty_reference_invalid")
            }
            if (
                tenders.any { tender ->
                    tender.type == TenderType.GIFT_CARD &&
                        tender.providerReference?.trim()?.length !in giftCardReference
                }
            ) {
                error("gift_card_reference_invalid")
            }
            // Only approved tenders count toward the paid total and the reference check.
            // References are trimmed and uppercased before comparing, so "ab12" and " AB12" count
            // as duplicates, and null references are left out.
            val approvedTenders = tenders.filter { it.status == RefundStatus.APPROVED }
            val processorReferences =
                approvedTenders.mapNotNull { it.providerReference?.trim()?.uppercase() }
            if (processorReferences.distinct().size != processorReferences.size) {
                error("duplicate_provider_reference")
            }
            // Schema 4+ checks milli-quantities and scaled totals; older schemas check whole quantities.
            val invalidLine =
                lines.any {
                    // Null for schemas below 4, and also when the milli-quantity fails validation.
                    // A null here makes the revenue and discount values null.
                    val quantityValue: PriceValue? =
                        if (sale.schemaVersion >= 4) {
                            runCatching {
                                PriceValue.validate(it.quantityMilli)
                                PriceValue(it.quantityMilli)
                            }.getOrNull()
                        } else {
                            null
                        }
                    // A failed multiplication becomes null. Since a null never equals the stored
                    // Long, a failed calculation marks the line invalid.
                    val revenueValue =
                        quantityValue?.let { value -> runCatching { PriceValue.multiply(value.value, it.unitPriceMinor) }.getOrNull() }
                    val discountValue =
                        quantityValue?.let { value ->
                            runCatching {
                                PriceValue.multiply(
                                    value.value,
                                    (it.listUnitPriceMinor - it.unitPriceMinor).coerceAtLeast(0L),
                                )
                            }.getOrNull()
                        }
                    // A line is valid only if every condition holds. Quantity and prices must be
                    // non-negative and totals exact; from schema 5, modifiers must also pass: at
                    // most 60, no repeated group and option pair, no blank ids or labels, and no
                    // negative price delta.
                    val validLine =
                        it.quantity > 0 &&
                            (
                                sale.schemaVersion < 5 || (
                                    it.modifierSelections.size <= 60 &&
                                        it.modifierSelections.map { selection -> ModifierSelectionKey(selection.groupId, selection.optionId) }
                                            .distinct().size == it.modifierSelections.size &&
                                        it.modifierSelections.none { selection ->
                                            selection.groupId.isBlank() || selection.optionId.isBlank() ||
                                                selection.label.isBlank() || selection.priceDeltaMinor < 0L
                                        }
                                    )
                                ) &&
                            it.unitPriceMinor >= 0L &&
                            it.taxMinor >= 0L &&
                            it.lineTotalMinor >= 0L &&
                            (
                                if (sale.schemaVersion >= 4) {
                                    // The precision must be 0 to 3 and the milli-quantity must fit
                                    // that scale. Items sold by EACH must be whole units, so 2000
                                    // milli passes and 2500 fails. The line total must equal the
                                    // value computed from quantity and price.
                                    it.quantityPrecision in 0..3 &&
                                        runCatching {
                                            PriceValue.validate(it.quantityMilli)
                                            PriceValue.checkScale(it.quantityPrecision, it.quantityMilli)
                                            PriceValue(it.quantityMilli)
                                        }.isSuccess &&
                                        (it.unitOfMeasure != UnitOfMeasure.EACH || it.quantityMilli % 1_000L == 0L) &&
                                        revenueValue == it.lineTotalMinor
                                } else {
                                    // Legacy schemas check for overflow before multiplying.
                                    // Dividing by quantity is safe because quantity > 0 was
                                    // checked first and && stops on the first false term. For
                                    // example, quantity 3 at 1000 must give a line total of 3000.
                                    it.unitPriceMinor <= Long.MAX_VALUE / it.quantity.toLong() &&
                                        it.quantity.toLong() * it.unitPriceMinor == it.lineTotalMinor
                                }
                            ) &&
                            (it.listUnitPriceMinor >= it.unitPriceMinor || it.authorizedByOperatorId != null) &&
                            (
                                if (sale.schemaVersion >= 4) {
                                    // The discount is the list price minus the unit price, floored
                                    // at 0, times the quantity. For example, list 1200, unit 1000
                                    // and quantity 3 give 600.
                                    discountValue == it.discountMinor
                                } else {
                                    // Same overflow guard for the list price. For example, list
                                    // 500, unit 500 and quantity 2 must carry a discount of 0.
                                    it.listUnitPriceMinor <= Long.MAX_VALUE / it.quantity.toLong() &&
                                        it.discountMinor ==
                                        (it.listUnitPriceMinor - it.unitPriceMinor).coerceAtLeast(0L) * it.quantity.toLong()
                                }
                            ) &&
                            (it.authorizedByOperatorId == null || it.authorizedByOperatorId.length >= 8)
                    // any returns true on the first invalid line, so one bad line rejects the
                    // whole sale.
                    !validLine
                }
            if (invalidLine) {
                error("invalid_sale_line")
            }
            // The sum of line totals must equal gross. Math.addExact throws ArithmeticException on
            // overflow instead of wrapping.
            if (lines.fold(0L) { total, line -> Math.addExact(total, line.lineTotalMinor) } != cashSession.grossMinor) {
                error("gross_total_mismatch")
            }
            // The sum of line taxes must equal the sale's tax total.
            if (lines.fold(0L) { total, line -> Math.addExact(total, line.taxMinor) } != cashSession.taxMinor) {
                error("tax_total_mismatch")
            }
            // Paid is the sum of approved tenders only. For example, approved card 6000 and
            // approved cash 4000 give paid 10000.
            if (approvedTenders.fold(0L) { total, tender -> Math.addExact(total, tender.amountMinor) } != cashSession.paidMinor) {
                error("paid_total_mismatch")
            }
            // Change is paid minus gross. For example, paid 10000 on gross 9200 requires change
            // 800.
            if (cashSession.paidMinor - cashSession.grossMinor != cashSession.changeMinor) {
                error("change_total_mismatch")
            }
            val approvedCashTotal =
                approvedTenders.filter { it.type == TenderType.CASH }
                    .fold(0L) { total, tender -> Math.addExact(total, tender.amountMinor) }
            // Change must be covered by approved cash. For example, cash 500 plus card 9500 on
            // gross 9200 gives change 800, and 500 is less than 800, so the sale fails.
            if (cashSession.changeMinor != 0L && approvedCashTotal < cashSession.changeMinor) {
                error("non_cash_overpayment_forbidden")
            }
            // Net plus tax must equal gross. This reuses the tax mismatch message.
            if (cashSession.netMinor + cashSession.taxMinor != cashSession.grossMinor) {
                error("tax_total_mismatch")
            }
            // Placed after the checks, so a retried sale must still be valid. An existing id then
            // ends the call without writing, which makes retries idempotent.
            if (dao.saleExists(sale.transactionId)) return@withTransaction
            // Decrement stock per line and record the resulting inventory movement.
            for (line in lines) {
                // Stock is kept in milli-units. Legacy whole quantities are scaled by 1000, so 2
                // becomes 2000.
                val quantityMilli =
                    if (sale.schemaVersion >= 4) line.quantityMilli else Math.multiplyExact(line.quantity.toLong(), 1_000L)
                // Any count other than 1 is treated as insufficient stock. The throw rolls back
                // the lines already decremented in this loop.
                if (dao.decrementInventoryMilli(line.sku, quantityMilli) != 1) {
                    error("insufficient_inventory")
                }
                // The balance is read after the decrement, so the movement records the stock left.
                val quantityAfter = dao.inventoryOnHand(line.sku) ?: error("inventory_item_not_found")
                // A sale is an adjustment of stock whose reason code says SALE.
                dao.insertInventoryMovement(
                    InventoryMovementEntity(
                        movementId = "sale:${sale.transactionId}:${line.lineId}",
                        sku = line.sku,
                        delta = -line.quantity,
                        balanceAfter = quantityAfter,
                        reason = InventoryReason.ADJUSTMENT.name,
                        referenceId = "${sale.transactionId}:${line.lineId}",
                        occurredAt = sale.occurredAt.toString(),
                        reasonCode = "SALE",
                        operatorId = sale.operatorId,
                    ),
                )
            }
            // The header is stored under the current session, and the session's cash and tender
            // totals are computed from these rows.
            dao.insertSale(sale.toEntity(session.sessionId))
            // A new sale starts captured and approved, needs no fiscal document, and waits for
            // sync. markDelivered, markDeliveryFailed and the fiscal methods update this row
            // later.
            dao.insertTransactionState(
                TransactionStateEntity(
                    transactionId = sale.transactionId,
                    captureStatus = "CAPTURED",
                    paymentStatus = "APPROVED",
                    fiscalStatus = "NOT_REQUIRED",
                    syncStatus = "PENDING",
                    lastError = null,
                    updatedAt = sale.occurredAt.toString(),
                ),
            )
            // The list index is stored as each line's position, and the same is done for tenders.
            dao.insertLines(
                sale.lines.mapIndexed { index, line -> line.toEntity(sale.transactionId, index) },
            )
            dao.insertTenders(
                sale.tenders.mapIndexed { index, tender -> tender.toEntity(sale.transactionId, index) },
            )
            dao.insertJournal(
                JournalEntity(
                    transactionId = sale.transactionId,
                    eventType = "sale_completed",
                    occurredAt = sale.occurredAt.toString(),
                ),
            )
            // pendingOutbox returns this row keyed by the sale's idempotency key. markDelivered
            // and markDeliveryFailed look it up to update the transaction's sync state.
            dao.insertOutbox(
                OutboxEntity(
                    idempotencyKey = sale.idempotencyKey,
                    transactionId = sale.transactionId,
                    state = "PENDING",
                    attempts = 0,
                    lastError = null,
                ),
            )
        }
    }

    /**
     * The outer transaction covers both steps, so the sale and its loyalty movements commit or
     * roll back together. If the sale already exists, commitCompletedSale returns early but the
     * movements are still passed on, and recordLoyaltyMovement skips any movement already stored
     * as identical.
     */
    override suspend fun commitCompletedSaleWithLoyalty(
        sale: SaleRecord,
        movements: List<LoyaltyMovement>,
    ) = database.withTransaction {
        commitCompletedSale(sale)
        movements.forEach { movement ->
            recordLoyaltyMovement(movement)
        }
    }

    // Checks an adjustment against the original sale, then writes its rows, inventory movements,
    // journal entry, outbox entry and gift card reversals inside one transaction.
    override suspend fun commitSaleAdjustment(adjustment: SaleAdjustmentRequest) = database.withTransaction {
        // An adjustment id already stored ends the call before any check, so a retry with the same
        // id never writes twice.
        if (dao.adjustmentExists(adjustment.adjustmentId)) return@withTransaction
        val session = dao.currentSession() ?: error("cash_session_required")
        val sale = loadSale(adjustment.originalTransactionId)
        // Returned quantities and refunded amounts are read before the checks and before this
        // adjustment's rows, so they hold only earlier adjustments.
        val returnedMilli = adjustment.lines.associate { it.originalLineId to dao.returnedQuantityMilli(it.originalLineId) }
        val refunded = sale.tenders.associate { it.tenderId to dao.refundedAmount(it.tenderId) }
        // True once any earlier adjustment exists for the sale. Only a void uses it.
        val alreadyAdjusted = dao.adjustmentCount(sale.transactionId) > 0
        if (adjustment.schemaVersion !in 1..2) error("unsupported_schema_version")
        // The id must be 8 to 128 characters. It starts with a letter or digit, and the rest may
        // also use dot, underscore, colon or hyphen.
        if (!Regex("^[A-Za-z0-9][A-Za-z0-9._:-]{7,127}$").matches(adjustment.adjustmentId)) error("adjustment_id_invalid")
        if (adjustment.idempotencyKey.length !in 16..128) error("idempotency_key_invalid")
        if (adjustment.storeId != sale.storeId) error("store_mismatch")
        if (adjustment.registerId != sale.registerId) error("register_mismatch")
        if (adjustment.currency != sale.currency) error("currency_mismatch")
        if (adjustment.operatorId.length < 8) error("operator_required")
        // The reason code must be 3 to 32 characters: an uppercase letter, then uppercase letters,
        // digits or underscores.
        if (!Regex("^[A-Z][A-Z0-9_]{2,31}$").matches(adjustment.reasonCode)) error("reason_invalid")
        if (adjustment.lines.isEmpty()) error("adjustment_lines_required")
        if (adjustment.tenderReversals.isEmpty()) error("adjustment_tenders_required")
        val originalLines = sale.lines.associateBy { it.lineId }
        // Each original line may appear only once per adjustment, so returned quantities are
        // summed per line without double counting.
        if (adjustment.lines.map { it.originalLineId }.toSet().size != adjustment.lines.size) {
            error("duplicate_adjustment_line")
        }
        adjustment.lines.forEach { line ->
            val original = originalLines[line.originalLineId] ?: error("original_line_not_found")
            if (line.sku != original.sku) error("sku_mismatch")
            if (line.quantity <= 0) error("return_quantity_invalid")
            if (line.unitPriceMinor != original.unitPriceMinor) error("price_mismatch")
            // The original quantity is scaled by the sale's schema and the returned quantity by
            // the adjustment's schema, so a version-2 return against a legacy sale compares milli
            // with milli.
            val originalQuantityMilli = if (sale.schemaVersion >= 4) original.quantityMilli
            else Math.multiplyExact(original.quantity.toLong(), 1000L)
            val quantityMilli = if (adjustment.schemaVersion >= 2) line.quantityMilli
            else Math.multiplyExact(line.quantity.toLong(), 1000L)
            // Rejects a non-positive milli-quantity or a precision outside 0 to 3, even when the
            // whole-unit quantity was positive.
            if (quantityMilli <= 0L || line.quantityPrecision !in 0..3) error("return_quantity_invalid")
            if (line.unitOfMeasure != original.unitOfMeasure) error("unit_of_measure_mismatch")
            if (runCatching { PriceValue.checkScale(line.quantityPrecision, quantityMilli) }.isFailure) {
                error("return_quantity_invalid")
            }
            // The line total must equal the value PriceValue.multiply computes from the returned
            // milli-quantity and the original unit price.
            if (line.lineTotalMinor != PriceValue.multiply(quantityMilli, line.unitPriceMinor)) {
                error("line_total_mismatch")
            }
            val alreadyReturned = returnedMilli.getOrDefault(line.originalLineId, 0L)
            // Pro-rata share of the original line's tax up to the new returned total, minus the share already returned.
            val previousShare = Math.multiplyExact(original.taxMinor, alreadyReturned) / originalQuantityMilli
            // With tax 1000, 3000 milli sold, 1000 already returned and 1000 now, this is
            // 2000000/3000 - 333 = 666 - 333 = 333. Truncating the cumulative share keeps the
            // returned parts summing to the line's tax.
            val expectedTax = Math.multiplyExact(original.taxMinor,
                Math.addExact(alreadyReturned, quantityMilli)) / originalQuantityMilli - previousShare
            if (line.taxMinor != expectedTax) error("tax_total_mismatch")
            // The return is capped at the quantity sold. For example, with 3000 milli sold, 1000
            // already returned and 2500 now, 3500 exceeds 3000 and the call fails.
            if (Math.addExact(alreadyReturned, quantityMilli) > originalQuantityMilli) {
                error("return_quantity_exceeded")
            }
        }
        val originalTenders = sale.tenders.associateBy { it.tenderId }
        if (adjustment.tenderReversals.map { it.originalTenderId }.toSet().size != adjustment.tenderReversals.size) {
            error("duplicate_adjustment_tender")
        }
        adjustment.tenderReversals.forEach { refund ->
            val original = originalTenders[refund.originalTenderId] ?: error("original_tender_not_found")
            if (refund.type != original.type) error("tender_type_mismatch")
            // Change handed back on the sale is not refundable in cash.
            val refundable = if (original.type == TenderType.CASH) {
                // For example, cash 10000 with change 800 leaves at most 9200 refundable in cash
                // across all adjustments.
                original.amountMinor - sale.totals.changeMinor
            } else original.amountMinor
            // Earlier refunds of the same tender count against the limit. Reversals with any
            // allowed status count, not only approved ones.
            if (refunded.getOrDefault(refund.originalTenderId, 0L) + refund.amountMinor > refundable) {
                error("refund_amount_exceeded")
            }
            // Only APPROVED, UNKNOWN and REVERSED statuses are accepted on a reversal.
            if (refund.status !in listOf(RefundStatus.APPROVED, RefundStatus.UNKNOWN, RefundStatus.REVERSED)) {
                error("refund_status_invalid")
            }
        }
        // Totals are recomputed from the lines with overflow checks and compared with the
        // request's totals.
        val grossMinor = adjustment.lines.fold(0L) { acc, it -> Math.addExact(acc, it.lineTotalMinor) }
        val taxMinor = adjustment.lines.fold(0L) { acc, it -> Math.addExact(acc, it.taxMinor) }
        val refundMinor = adjustment.tenderReversals.filter { it.status == RefundStatus.APPROVED }
            .fold(0L) { acc, it -> Math.addExact(acc, it.amountMinor) }
        if (grossMinor != adjustment.totals.grossMinor) error("gross_total_mismatch")
        if (taxMinor != adjustment.totals.taxMinor) error("tax_total_mismatch")
        if (adjustment.totals.netMinor + taxMinor != grossMinor) error("net_total_mismatch")
        // Approved refunds must equal both the stated refund due and the gross. For example,
        // returned lines totalling 2400 need approved reversals summing to exactly 2400.
        if (refundMinor != adjustment.totals.refundDueMinor || refundMinor != grossMinor) error("refund_total_mismatch")
        // A void needs a sale with no earlier adjustment. It must cover as many lines as the sale
        // and the sale's full gross.
        if (adjustment.type == AdjustmentType.VOID) {
            if (alreadyAdjusted) error("void_after_adjustment_forbidden")
            if (adjustment.lines.size != sale.lines.size || grossMinor != sale.totals.grossMinor) {
                error("void_must_cover_full_sale")
            }
        }
        // The approved cash refund is stored negated on the adjustment header under the current
        // session, so the cash taken out of the drawer is recorded there.
        val cashRefundMinor = adjustment.tenderReversals.filter {
            it.type == TenderType.CASH && it.status == RefundStatus.APPROVED
        }.fold(0L) { acc, it -> acc + it.amountMinor }
        dao.insertAdjustment(adjustment.toEntity(session.sessionId, -cashRefundMinor))
        dao.insertAdjustmentLines(adjustment.lines.mapIndexed { index, line -> line.toEntity(adjustment.adjustmentId, index) })
        dao.insertAdjustmentTenders(
            adjustment.tenderReversals.mapIndexed { index, tender ->
                tender.toEntity(adjustment.adjustmentId, index)
            },
        )
        // Stock goes back up by the returned milli-quantity. An item missing from inventory rolls
        // back the whole adjustment.
        adjustment.lines.forEach { line ->
            val quantityMilli = if (adjustment.schemaVersion >= 2) line.quantityMilli
            else Math.multiplyExact(line.quantity.toLong(), 1000L)
            if (dao.incrementInventoryMilli(line.sku, quantityMilli) != 1) {
                error("inventory_item_not_found")
            }
            val balance = dao.inventoryOnHand(line.sku) ?: error("inventory_item_not_found")
            // A return is an adjustment of stock whose reason code says RETURN.
            dao.insertInventoryMovement(InventoryMovementEntity(
                movementId = "return:${adjustment.adjustmentId}:${line.originalLineId}",
                sku = line.sku,
                delta = line.quantity,
                balanceAfter = balance,
                reason = InventoryReason.ADJUSTMENT.name,
                referenceId = "${adjustment.adjustmentId}:${line.originalLineId}",
                occurredAt = adjustment.occurredAt.toString(),
                reasonCode = "RETURN",
                operatorId = adjustment.operatorId,
            ))
        }
        dao.insertJournal(JournalEntity(
            transactionId = adjustment.adjustmentId,
            eventType = "sale_adjusted",
            occurredAt = adjustment.occurredAt.toString(),
        ))
        // Queued as PENDING under the adjustment's idempotency key. pendingAdjustmentOutbox
        // rebuilds it with loadAdjustment.
        dao.insertAdjustmentOutbox(AdjustmentOutboxEntity(
            adjustment.idempotencyKey,
            adjustment.adjustmentId,
            "PENDING",
            0,
            null,
        ))
        // Only approved gift card reversals are queued. A null reference throws
        // IllegalArgumentException from requireNotNull and rolls back the whole adjustment.
        val reversals = adjustment.tenderReversals.filter {
            it.type == TenderType.GIFT_CARD && it.status == RefundStatus.APPROVED
        }.map { refund ->
            GiftCardReversalEntity(
                "${adjustment.adjustmentId}:${refund.providerReference}",
                adjustment.adjustmentId,
                requireNotNull(refund.providerReference) { "gift_card_refund_reference_invalid" },
                refund.amountMinor,
                adjustment.currency,
                "PENDING",
                0,
                null,
                adjustment.occurredAt.toString(),
            )
        }
        if (reversals.isNotEmpty()) {
            dao.insertGiftCardReversals(reversals)
        }
    }

    /**
     * Returns the open session, or null when none is open. It is read without a transaction.
     */
    override suspend fun currentSession() = dao.currentSession()?.toDomain()

    suspend fun customer(reference: String) = dao.customer(reference)?.toDomain()

    /**
     * Returns 0 before any tombstone page has been applied.
     */
    suspend fun customerPrivacyCursor(): Long = dao.customerPrivacyCursor() ?: 0L

    /**
     * Throws IllegalStateException unless exactly one held sale was deleted.
     */
    suspend fun deleteHeldSale(sessionReference: String) {
        check(dao.deleteHeldSale(sessionReference) == 1) { "held_sale_not_found" }
    }

    /**
     * The policy row and its rules are read in one transaction, so the rules belong to the version
     * returned. With no stored policy the result is null.
     */
    suspend fun embeddedBarcodePolicy(): BarcodePolicy? = database.withTransaction {
        val entity = dao.embeddedBarcodePolicy() ?: return@withTransaction null
        BarcodePolicy(
            entity.version,
            dao.embeddedBarcodeRules().map { it.toDomain() },
            Instant.parse(entity.updatedAt)
        )
    }

    // Checks the submission against the stored sale or adjustment before queuing it for fiscal registration.
    suspend fun enqueueFiscalSubmission(submission: FiscalSubmissionRequest) {
        // A submission id already stored must match the new request exactly, which makes a resend
        // a no-op. Any difference throws "fiscal_submission_duplicate".
        database.withTransaction {
            val existing = dao.fiscalDocument(submission.submissionId)?.toDomain()
            if (existing != null) {
                check(existing.submission == submission) { "fiscal_submission_duplicate" }
                return@withTransaction
            }
            // A sale or an adjustment may have at most one fiscal document.
            if (submission.sourceType == FiscalSourceType.SALE) {
                check(dao.fiscalDocumentForTransaction(submission.transactionId) == null) { "fiscal_source_already_submitted" }
            } else {
                check(dao.fiscalDocumentForAdjustment(submission.sourceId) == null) { "fiscal_source_already_submitted" }
            }
            // The sale must exist even for adjustment submissions, because the currency is checked
            // against the sale.
            val sale = dao.sale(submission.transactionId) ?: error("fiscal_sale_not_found")
            // The authoritative totals come from the stored sale header, or from the stored
            // adjustment, which must belong to the same sale.
            val authoritativeTotals = if (submission.sourceType == FiscalSourceType.SALE) {
                MinorTotals(sale.netMinor, sale.taxMinor, sale.grossMinor)
            } else {
                val adjustment = loadAdjustment(submission.sourceId)
                check(adjustment.originalTransactionId == submission.transactionId) { "fiscal_adjustment_sale_mismatch" }
                adjustment.totals.run { MinorTotals(netMinor, taxMinor, grossMinor) }
            }
            check(sale.currency == submission.currency) { "fiscal_sale_mismatch" }
            val submittedTotals = MinorTotals(submission.netMinor, submission.taxMinor, submission.grossMinor)
            // Net, tax and gross must all match the stored totals exactly before the submission is
            // queued.
            check(authoritativeTotals == submittedTotals) { "fiscal_sale_mismatch" }
            dao.insertFiscalDocument(submission.toEntity())
            // The outbox row shares the submission id, so markFiscalSubmitted and
            // resolveFiscalDocument can find it by that id.
            dao.insertFiscalOutbox(
                FiscalOutboxEntity(
                    submission.submissionId,
                    "PENDING",
                    0,
                    null
                )
            )
            // Adjustment submissions stop here and leave the sale's transaction state unchanged.
            if (submission.sourceType != FiscalSourceType.SALE) return@withTransaction
            // Sale submissions set the transaction's fiscal state to PENDING. The state row is
            // expected to exist from commitCompletedSale.
            val updated = dao.updateTransactionFiscalState(
                submission.transactionId,
                "PENDING",
                null,
                submission.requestedAt.toString()
            )
            check(updated == 1) { "transaction_state_not_found" }
        }
    }

    override suspend fun enrollment() = dao.enrollment()?.toDomain()

    /**
     * The DAO query decides how the query text is matched.
     */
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
     * Headers and their lines are read in one transaction, so each held sale comes back with the
     * lines stored with it.
     */
    suspend fun heldSales(): List<HeldSale> = database.withTransaction {
        // The product is rebuilt from the fields copied onto each line, with stock 0 and active
        // true. Modifier price deltas are stored comma-separated and coupon codes pipe-separated;
        // an empty string unpacks to an empty list or set. A delta that is not a number makes
        // toLong throw.
        dao.heldSales().map { saved ->
            HeldSale(
                id = saved.heldSaleId,
                label = saved.label,
                operatorId = saved.operatorId,
                heldAt = Instant.parse(saved.heldAt),
                lines = dao.heldSaleLines(saved.heldSaleId).map { line ->
                    SaleLineDraft(
                        entryId = line.entryId,
                        // The product as it was held: no stock, alternate barcodes or price rules.
                        product = CatalogItem(
                            line.sku,
                            line.barcode,
                            line.description,
                            Money.ofMinor(line.unitPriceMinor),
                            line.taxRateBasisPoints,
                            0,
                            line.categoryId,
                            line.categoryName,
                            line.lowStockThreshold,
                            true,
                            line.promotionId,
                            line.promotionPercent,
                            line.promotionValidFrom?.let(Instant::parse),
                            line.promotionValidUntil?.let(Instant::parse),
                            emptyList<String>(),
                            line.productGroupId,
                            line.variantLabel,
                            UnitOfMeasure.valueOf(line.unitOfMeasure),
                            line.quantityPrecision,
                            emptyList<Any>(),
                            unpackModifierGroups(line.modifierGroupsPacked)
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

    /**
     * Replaces any held sale with the same id by this one.
     */
    suspend fun holdSale(heldSale: HeldSale) {
        // A sale with no lines stops here before any write.
        if (heldSale.lines.isEmpty()) return Failures.illegalArgument("sale_lines_required")
        // The header and the line replacement commit together. A failure in either leaves
        // the previously held state in place.
        database.withTransaction {
            // Deleting the header first drops the lines held before under this id.
            dao.deleteHeldSale(heldSale.id)
            // Coupon codes are joined with "|", the separator heldSales splits on when reading.
            dao.insertHeldSale(
                HeldSaleEntity(
                    heldSaleId = heldSale.id,
                    label = heldSale.label,
                    operatorId = heldSale.operatorId,
                    heldAt = heldSale.heldAt.toString(),
                    couponCodesPacked = heldSale.promotionCodesApplied.joinToString("|")
                )
            )
            // The list index is stored with each line so the held order is kept. Each product
            // field is stored flat on the line, so reading a held sale never needs the current
            // catalog row.
            dao.insertHeldSaleLines(
                heldSale.lines.mapIndexed { index, line ->
                    HeldSaleLineEntity(
                        heldSaleId = heldSale.id,
                        position = index,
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
                        unitPriceMinor = line.product.unitPriceMinor,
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

    /**
     * Limits outside 1 to 500 throw IllegalArgumentException before the query runs.
     */
    override suspend fun inventoryMovements(productId: String, limit: Int): List<InventoryMovement> {
        require(limit in 1..500) { "inventory_history_limit_invalid" }
        return dao.inventoryMovements(productId, limit).map { it.toDomain() }
    }

    /**
     * Returns 0 for an unknown item, so a missing row reads the same as an empty one.
     */
    suspend fun inventoryOnHand(productCode: String): Int {
        return dao.inventoryOnHand(productCode) ?: 0
    }

    /**
     * Same as inventoryOnHand but in milli-units, with 0 for an unknown item.
     */
    suspend fun inventoryOnHandMilli(productCode: String): Long {
        return dao.inventoryOnHandMilli(productCode) ?: 0
    }

    override suspend fun loyaltyAccount(customerId: String): LoyaltyAccount? {
        return dao.loyaltyAccount(customerId)?.toDomain()
    }

    suspend fun loyaltyMovements(
        customerId: String,
        limit: Int
    ): List<LoyaltyMovement> {
        // The same 1 to 500 limit as the inventory history.
        require(limit in 1..500) { "loyalty_history_limit_invalid" }
        return dao.loyaltyMovements(customerId, limit).map { it.toDomain() }
    }

    override suspend fun loyaltyPolicy(): LoyaltyPolicy? {
        return dao.loyaltyPolicy()?.toDomain()
    }

    /**
     * Throws IllegalStateException unless exactly one outbox row was updated.
     */
    override suspend fun markAdjustmentDelivered(messageId: String) {
        check(dao.markAdjustmentDelivered(messageId) == 1) {
            "outbox_message_not_found"
        }
    }

    /**
     * Passes the permanent flag to the DAO, which decides the row's next state.
     */
    override suspend fun markAdjustmentDeliveryFailed(
        messageId: String,
        rejectionReason: String,
        permanent: Boolean
    ) {
        check(
            dao.markAdjustmentDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                permanent = permanent
            ) == 1
        ) { "outbox_message_not_found" }
    }

    /**
     * Throws unless exactly one cash closure outbox row was marked delivered.
     */
    override suspend fun markCashClosureDelivered(messageId: String) {
        check(dao.markCashClosureDelivered(messageId) == 1) {
            "outbox_message_not_found"
        }
    }

    override suspend fun markCashClosureDeliveryFailed(
        messageId: String,
        rejectionReason: String,
        permanent: Boolean
    ) {
        check(
            dao.markCashClosureDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                permanent = permanent
            ) == 1
        ) { "outbox_message_not_found" }
    }

    /**
     * Customer outbox rows use their own not-found message.
     */
    override suspend fun markCustomerDelivered(messageId: String) {
        check(dao.markCustomerDelivered(messageId) == 1) {
            "customer_outbox_not_found"
        }
    }

    override suspend fun markCustomerDeliveryFailed(
        messageId: String,
        rejectionReason: String,
        permanent: Boolean
    ) {
        check(
            dao.markCustomerDeliveryFailed(
                messageId = messageId,
                rejectionReason = rejectionReason,
                permanent = permanent
            ) == 1
        ) { "customer_outbox_not_found" }
    }

    /**
     * Reads the outbox row first to get its transaction id. If the sync state update does not
     * change exactly one row, the error rolls back the delivery mark too.
     */
    override suspend fun markDelivered(idempotencyKey: String, at: Instant) {
        database.withTransaction {
            val outbox = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            if (dao.markDelivered(idempotencyKey) != 1) return@withTransaction error("outbox_message_not_found")
            if (dao.updateTransactionSyncState(outbox.transactionId, "SYNCHRONIZED", null, at.toString()) != 1) return@withTransaction error("invalid_sync_transition")
        }
    }

    /**
     * Records the failure, then copies the outcome onto the transaction. A row the DAO moved to
     * DEAD_LETTER makes the sale REJECTED; otherwise it stays PENDING. The error code is truncated
     * to 128 characters.
     */
    override suspend fun markDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean, at: Instant) {
        database.withTransaction {
            val outbox = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            if (dao.markDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) return@withTransaction error("outbox_message_not_found")
            // Re-read the row to see whether the failure moved it to the dead-letter state
            val current = dao.outbox(idempotencyKey) ?: return@withTransaction error("outbox_message_not_found")
            val sync = if (current.state == "DEAD_LETTER") SyncStatus.REJECTED else SyncStatus.PENDING
            if (dao.updateTransactionSyncState(outbox.transactionId, sync.name, errorCode.take(128), at.toString()) != 1) return@withTransaction error("invalid_sync_transition")
        }
    }

    /**
     * A single DAO update, so no transaction is opened. A missing row throws
     * IllegalStateException.
     */
    override suspend fun markFiscalDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markFiscalDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("fiscal_outbox_not_found")
    }

    /**
     * Throws when no fiscal outbox row was marked submitted.
     */
    override suspend fun markFiscalSubmitted(idempotencyKey: String) {
        if (dao.markFiscalSubmitted(idempotencyKey) != 1) error("fiscal_outbox_not_found")
    }

    /**
     * Inventory outbox results are reported per movement id.
     */
    override suspend fun markInventoryDelivered(idempotencyKey: String) {
        if (dao.markInventoryDelivered(idempotencyKey) != 1) error("inventory_outbox_not_found")
    }

    override suspend fun markInventoryDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markInventoryDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("inventory_outbox_not_found")
    }

    override suspend fun markLoyaltyDeliveryFailed(idempotencyKey: String, errorCode: String, permanent: Boolean) {
        if (dao.markLoyaltyDeliveryFailed(idempotencyKey, errorCode, permanent) != 1) error("loyalty_outbox_not_found")
    }

    /**
     * Only one session may be open at a time. A second open throws and inserts nothing.
     */
    override suspend fun openSession(session: CashSession) {
        database.withTransaction {
            if (dao.currentSession() != null) return@withTransaction error("cash_session_already_open")
            dao.insertSession(session.toEntity())
        }
    }

    suspend fun operators(): List<OperatorRecord> = dao.operators().map { it.toDomain() }
    override suspend fun operator(id: String): OperatorRecord? = dao.operator(id)?.toDomain()

    /**
     * Falls back to the default policy when none has been stored.
     */
    override suspend fun operatorSecurityPolicy(): OperatorSecurityPolicy =
        dao.operatorSecurityPolicy()?.toDomain() ?: OperatorSecurityPolicy.DEFAULT

    /**
     * Each row's adjustment is rebuilt in the same transaction, so the message matches the stored
     * rows.
     */
    override suspend fun pendingAdjustmentOutbox(limit: Int): List<AdjustmentOutboxMessage> = database.withTransaction {
        dao.pendingAdjustmentOutbox(requireOutboxLimit(limit)).map {
            AdjustmentOutboxMessage(
                adjustment = loadAdjustment(it.adjustmentId),
                state = OutboxState.valueOf(it.state),
                attempts = it.attempts,
                lastError = it.lastError,
            )
        }
    }

    /**
     * The closure is found by the event id stored on the outbox row when the session was closed.
     */
    override suspend fun pendingCashClosureOutbox(limit: Int): List<CashClosureOutboxMessage> = database.withTransaction {
        dao.pendingCashClosureOutbox(requireOutboxLimit(limit)).map {
            CashClosureOutboxMessage(
                dao.cashSessionClosure(it.eventId).toDomain(),
                OutboxState.valueOf(it.state),
                it.attempts,
                it.lastError,
            )
        }
    }

    /**
     * If an event's updatedAt differs from the customer's current row, the whole read throws. This
     * relies on upsertCustomer discarding superseded events. A missing customer also throws,
     * through checkNotNull.
     */
    override suspend fun pendingCustomerOutbox(limit: Int): List<CustomerOutboxMessage> = database.withTransaction {
        val updatedCustomers = mutableListOf<CustomerOutboxMessage>()
        dao.pendingCustomerOutbox(requireOutboxLimit(limit)).forEach { event ->
            val customer = checkNotNull(dao.customerAny(event.customerId))
            // The outbox event must refer to the customer's current version
            check(customer.updatedAt == event.customerUpdatedAt) { "customer_outbox_version_missing" }
            updatedCustomers += CustomerOutboxMessage(
                customer.toDomain(),
                event.eventId,
                OutboxState.valueOf(event.state),
                event.attempts,
                event.lastError,
            )
        }
        updatedCustomers
    }

    /**
     * Each queued submission is read back from its fiscal document. A missing document throws
     * IllegalStateException.
     */
    override suspend fun pendingFiscalOutbox(limit: Int): List<FiscalOutboxMessage> {
        return database.withTransaction {
            dao.pendingFiscalOutbox(requireOutboxLimit(limit))
                .map { row ->
                    val submission = checkNotNull(dao.fiscalDocument(row.submissionId)).toDomain().submission
                    FiscalOutboxMessage(
                        submission = submission,
                        state = enumValueOf<OutboxState>(row.state),
                        attempts = row.attempts,
                        lastError = row.lastError,
                    )
                }
        }
    }

    /**
     * Messages carry the stored movement, so a delivery sends the balances recorded when the
     * movement was made.
     */
    override suspend fun pendingInventoryOutbox(limit: Int): List<InventoryOutboxMessage> {
        return database.withTransaction {
            dao.pendingInventoryOutbox(requireOutboxLimit(limit))
                .map { row ->
                    InventoryOutboxMessage(
                        checkNotNull(dao.inventoryMovement(row.movementId)).toDomain(),
                        enumValueOf<OutboxState>(row.state),
                        row.attempts,
                        row.lastError,
                    )
                }
        }
    }

    override suspend fun pendingLoyaltyOutbox(limit: Int): List<LoyaltyOutboxMessage> {
        return database.withTransaction {
            dao.pendingLoyaltyOutbox(requireOutboxLimit(limit))
                .map { row ->
                    LoyaltyOutboxMessage(
                        movement = checkNotNull(dao.loyaltyMovement(row.movementId)).toDomain(),
                        state = enumValueOf<OutboxState>(row.state),
                        attempts = row.attempts,
                        lastError = row.lastError,
                    )
                }
        }
    }
    /**
     * Each message carries the full sale loaded by its transaction id, in the outbox order the DAO
     * returns.
     */
    override suspend fun pendingOutbox(limit: Int): List<SaleOutboxMessage> {
        return database.withTransaction {
            dao.pendingOutbox(requireOutboxLimit(limit)).map { row ->
                SaleOutboxMessage(
                    idempotencyKey = row.idempotencyKey,
                    transactionId = row.transactionId,
                    sale = loadSale(row.transactionId),
                    state = enumValueOf<OutboxState>(row.state),
                    attempts = row.attempts,
                    lastError = row.lastError,
                )
            }
        }
    }

    suspend fun promotionRules() = dao.promotionRules().map { it.toDomain() }

    /**
     * Runs the rebase and the delivery mark in one transaction.
     */
    override suspend fun reconcileInventoryDelivered(
        authoritativeBalance: Int,
        movementId: String,
        receivedAt: Instant,
    ) = database.withTransaction {
        reconcileInventoryDeliveredBlock(authoritativeBalance, movementId, receivedAt)
    }

    /**
     * Rebases local stock for the delivered movement's item on the server's balance. The movement
     * is marked delivered even when no correction is needed.
     */
    private suspend fun reconcileInventoryDeliveredBlock(
        authoritativeBalance: Int,
        movementId: String,
        receivedAt: Instant,
    ) {
        // A negative balance from the server throws IllegalArgumentException before anything is
        // read.
        require(authoritativeBalance >= 0)
        val delivered = dao.inventoryMovement(movementId)?.toDomain()
            ?: error("inventory_movement_not_found")
        val currentBalance = dao.inventoryOnHand(delivered.sku) ?: error("inventory_item_not_found")
        // Pending movements from the delivered one onward are replayed on top of the authoritative balance.
        val unreconciledMovements = dao
            .pendingInventoryOutbox(10000)
            .dropWhile { it.movementId != movementId }
            .toList()
            .map { row -> checkNotNull(dao.inventoryMovement(row.movementId)).toDomain() }
        // A COUNT movement sets the balance to its recorded balanceAfter; any other movement adds
        // its delta. For example, a server balance of 40 with pending deltas of -2 and -3 for the
        // item gives 35.
        val expectedBalance = unreconciledMovements
            .filter { it.sku == delivered.sku }
            .fold(authoritativeBalance) { balance, movement ->
                if (movement.type == InventoryReason.COUNT) {
                    movement.balanceAfter
                } else {
                    Math.addExact(balance, movement.delta)
                }
            }
        // Adding the difference back makes the updated balance equal the expected one. For
        // example, current 37 and expected 35 give a delta of -2 and an updated balance of 35.
        val delta = Math.subtractExact(expectedBalance, currentBalance)
        val updatedBalance = Math.addExact(currentBalance, delta)
        check(updatedBalance >= 0) { "inventory_reconciliation_negative" }
        if (delta != 0) {
            // The write applies only if stock still equals the balance read above, so a change
            // committed in between fails with inventory_conflict.
            check(
                dao.compareAndSetWholeInventory(
                    delivered.sku,
                    currentBalance,
                    updatedBalance,
                ) == 1,
            ) { "inventory_conflict" }
            // The correction is logged as an adjustment movement with reason code CLOUD_REBASE. No
            // outbox row is added, so it is not queued for delivery.
            dao.insertInventoryMovement(
                InventoryMovement(
                    "$movementId:cloud-rebase",
                    delivered.sku,
                    InventoryReason.ADJUSTMENT,
                    delta,
                    currentBalance,
                    updatedBalance,
                    "cloud:$movementId",
                    "CLOUD_REBASE",
                    "system_cloud",
                    receivedAt,
                ).toEntity(),
            )
        }
        check(dao.markInventoryDelivered(movementId) == 1) { "inventory_outbox_not_found" }
    }

    /**
     * Runs the balance rebase and the delivery mark in one transaction.
     */
    override suspend fun reconcileLoyaltyDelivered(
        authoritativeBalancePoints: Long,
        accountVersion: Long,
        movementId: String,
    ) = database.withTransaction {
        reconcileLoyaltyDeliveredBlock(authoritativeBalancePoints, accountVersion, movementId)
    }

    private suspend fun reconcileLoyaltyDeliveredBlock(
        authoritativeBalancePoints: Long,
        accountVersion: Long,
        movementId: String,
    ) {
        // A negative balance or a version of 0 or less throws IllegalArgumentException.
        require(authoritativeBalancePoints >= 0L && accountVersion > 0L)
        val delivered = dao.loyaltyMovement(movementId)?.toDomain()
            ?: error("loyalty_movement_not_found")
        // Pending movements from the delivered one onward are replayed on top of the authoritative balance.
        val unreconciledMovements = dao
            .pendingLoyaltyOutbox(10000)
            .dropWhile { it.movementId != movementId }
            .toList()
            .map { row -> checkNotNull(dao.loyaltyMovement(row.movementId)).toDomain() }
        // Adds each pending movement of the same customer to the server balance. For example, 500
        // with pending +20 and -5 gives 515.
        val updatedBalance = unreconciledMovements
            .filter { it.customerId == delivered.customerId }
            .fold(authoritativeBalancePoints) { balance, movement ->
                Math.addExact(balance, movement.pointsDelta)
            }
        check(updatedBalance >= 0L) { "loyalty_reconciliation_negative" }
        // The local account takes the server's version, so applyLoyaltyAccount later accepts only
        // versions above it.
        dao.upsertLoyaltyAccount(
            LoyaltyAccountEntity(
                customerId = delivered.customerId,
                balancePoints = updatedBalance,
                version = accountVersion,
            ),
        )
        check(dao.markLoyaltyDelivered(movementId) == 1) { "loyalty_outbox_not_found" }
    }

    /**
     * Adds a paid-in or paid-out entry to the open session's cash.
     */
    override suspend fun recordCashMovement(movement: CashMovement) {
        database.withTransaction {
            if (movement.amountMinor <= 0L) error("cash_movement_amount_invalid")
            if (movement.reason.isBlank()) error("cash_movement_reason_required")
            // The movement must name the open session. With no open session the null id never
            // matches.
            val session = dao.currentSession()
            if (session?.sessionId != movement.sessionId) error("cash_session_required")
            // Paid-outs cannot exceed the cash expected in the drawer. For example, 3000 expected
            // refuses a paid-out of 3500. Paid-ins are not limited.
            if (movement.type == CashMovementType.PAID_OUT) {
                val position = cashPositionInTransaction(movement.sessionId)
                if (position.expectedMinor() < movement.amountMinor) error("insufficient_cash_position")
            }
            dao.insertCashMovement(movement.toEntity())
        }
    }

    /**
     * The same device may save its enrollment again; a different device id throws
     * "device_already_enrolled".
     */
    override suspend fun saveEnrollment(enrollment: EnrollmentRecord) {
        database.withTransaction {
            val current = dao.enrollment()
            if (current == null || current.deviceId == enrollment.deviceId) {
                dao.upsertEnrollment(enrollment.toEntity())
            } else {
                error("device_already_enrolled")
            }
        }
    }

    /**
     * Sets an item's stock from balanceBefore to balanceAfter, then queues the movement for
     * delivery. Resending a movement identical to the stored one does nothing; a different
     * movement with the same id throws.
     */
    suspend fun recordInventoryMovement(movement: InventoryMovement) {
        database.withTransaction {
            val existing = dao.inventoryMovement(movement.movementId)
            if (existing != null) {
                if (existing.toDomain() == movement) return@withTransaction else
                    error("inventory_movement_duplicate")
            }
            // Compare-and-set only applies when the stored quantity still equals balanceBefore.
            // That makes concurrent or stale movements fail instead of overwriting.
            val updated = dao.compareAndSetWholeInventory(
                movement.sku,
                movement.balanceBefore,
                movement.balanceAfter,
            )
            if (updated != 1) {
                // A missing row means the item is unknown; otherwise the stored balance changed meanwhile.
                error(
                    if (dao.inventoryOnHand(movement.sku) == null) "inventory_item_not_found"
                    else "inventory_conflict")
            }
            // The movement and its PENDING outbox row are written only after the balance update
            // succeeds.
            dao.insertInventoryMovement(movement.toEntity())
            dao.insertInventoryOutbox(InventoryOutboxEntity(movement.movementId, "PENDING", 0, null))
        }
    }

    /**
     * Changes a customer's points from balanceBeforePoints to balanceAfterPoints and queues the
     * movement. An identical resend does nothing; a different movement with the same id throws.
     */
    suspend fun recordLoyaltyMovement(movement: LoyaltyMovement) {
        database.withTransaction {
            val existing = dao.loyaltyMovement(movement.movementId)
            if (existing != null) {
                if (existing.toDomain() == movement) return@withTransaction else
                    error("loyalty_movement_duplicate")
            }
            // Only an existing, active customer can have points moved. An unknown customer gives a
            // null, which fails the true check.
            if (dao.customerAny(movement.customerId)?.active != true) {
                error("loyalty_customer_required")
            }
            // A missing account is created with balance 0 and version 0 so the compare-and-set has
            // a row to match. A customer's first movement must therefore start from 0 points.
            val current = dao.loyaltyAccount(movement.customerId)
                ?: LoyaltyAccountEntity(movement.customerId, 0L, 0L)
            if (dao.loyaltyAccount(movement.customerId) == null) {
                dao.upsertLoyaltyAccount(current)
            }
            // Fails with loyalty_balance_conflict when the stored points differ from
            // balanceBeforePoints, for example after another movement committed first.
            if (dao.compareAndSetLoyaltyBalance(
                    movement.customerId,
                    movement.balanceBeforePoints,
                    movement.balanceAfterPoints,
                ) != 1) {
                error("loyalty_balance_conflict")
            }
            dao.insertLoyaltyMovement(movement.toEntity())
            dao.insertLoyaltyOutbox(LoyaltyOutboxEntity(movement.movementId, "PENDING", 0, null))
        }
    }

    /**
     * Records the authority's answer for a submission and closes its outbox row.
     */
    override suspend fun resolveFiscalDocument(
        submissionId: String,
        status: FiscalDocumentStatus,
        authorityReference: String?,
        documentNumber: String?,
        documentUrl: String?,
        errorCode: String?,
        at: Instant
    ) {
        database.withTransaction {
            resolveFiscalDocumentBlock(status, submissionId, authorityReference, documentNumber, documentUrl, errorCode, at)
        }
    }

    private suspend fun resolveFiscalDocumentBlock(
        status: FiscalDocumentStatus,
        submissionId: String,
        authorityReference: String?,
        documentNumber: String?,
        documentUrl: String?,
        errorCode: String?,
        at: Instant
    ) {
        // The answer must be a final status; PENDING throws IllegalArgumentException.
        require(status != FiscalDocumentStatus.PENDING) { "fiscal_resolution_required" }
        val existing = dao.fiscalDocument(submissionId)?.toDomain()
            ?: error("fiscal_document_not_found")
        val resolved = FiscalDocument(
            existing.submission,
            status,
            authorityReference,
            documentNumber,
            documentUrl,
            errorCode,
            at
        )
        // A document already resolved accepts only the identical answer, including the same time,
        // and then returns without writing. Any difference throws "fiscal_resolution_conflict".
        if (existing.status != FiscalDocumentStatus.PENDING) {
            check(existing == resolved) { "fiscal_resolution_conflict" }
            return
        }
        // The update must change exactly one row, otherwise the call throws and the transaction
        // rolls back.
        val updated = dao.resolveFiscalDocument(
            submissionId = submissionId,
            status = status.name,
            authorityReference = authorityReference,
            documentNumber = documentNumber,
            documentUrl = documentUrl,
            errorCode = errorCode,
            resolvedAt = at.toString()
        )
        check(updated == 1) { "fiscal_resolution_conflict" }
        // The outbox row is closed in the same transaction, so a resolved document is no longer
        // returned as pending.
        dao.completeFiscalOutbox(submissionId)
        if (existing.submission.sourceType == FiscalSourceType.SALE) {
            // ISSUED stays ISSUED on the sale's state; every other final status is stored as
            // REJECTED.
            val state = if (status == FiscalDocumentStatus.ISSUED) "ISSUED" else "REJECTED"
            val changed = dao.updateTransactionFiscalState(
                existing.submission.transactionId, state, errorCode, at.toString(),
            )
            check(changed == 1) { "transaction_state_not_found" }
        }
    }

    suspend fun returnedQuantity(originalLineId: String): Int =
        dao.returnedQuantity(originalLineId)

    /**
     * Passes the DAO's total straight through; commitSaleAdjustment makes the same call for its
     * cap.
     */
    override suspend fun returnedQuantityMilli(originalLineId: String): Long =
        dao.returnedQuantityMilli(originalLineId)

    override suspend fun refundedAmount(originalTenderId: String): Long =
        dao.refundedAmount(originalTenderId)

    /**
     * Limits outside 1 to 100 throw. Surrounding spaces are trimmed from the query before the
     * search.
     */
    override suspend fun searchCatalog(query: String, limit: Int): List<CatalogItem> {
        require(limit in 1..100) { "catalog_search_limit_invalid" }
        return dao.searchCatalog(query.trim(), limit).map { it.toDomain() }
    }

    /**
     * Returns null when the header is missing, and otherwise loads lines and tenders in the same
     * transaction.
     */
    override suspend fun sale(transactionId: String): SaleRecord? =
        database.withTransaction { dao.sale(transactionId)?.let { loadSale(transactionId) } }

    /**
     * The trimmed query and the limit go straight to the DAO. Each row becomes a summary with its
     * parsed time, gross, currency, line count and adjusted flag.
     */
    override suspend fun salesHistory(query: String, limit: Int): List<SaleSummary> =
        dao.salesHistory(query.trim(), limit).map {
            SaleSummary(
                it.transactionId,
                Instant.parse(it.occurredAt),
                it.grossMinor,
                it.currency,
                it.lineCount,
                it.adjusted,
            )
        }

    /**
     * Replaces the whole catalog with no version check and no sync state update. Unlike the
     * snapshot methods, local items not in the list are not kept.
     */
    suspend fun replaceCatalog(items: List<CatalogItem>) {
        database.withTransaction {
            // Duplicate SKUs or barcodes, alternates included, throw IllegalStateException before
            // anything is cleared.
            check(items.map { it.sku }.toSet().size == items.size) { "duplicate_catalog_sku" }
            check(
                items.flatMap { listOf(it.barcode) + it.alternateBarcodes }.let { values ->
                    values.toSet().size == values.size
                }
            ) { "duplicate_catalog_barcode" }
            // Deleting and inserting in one transaction means a failed insert restores the old catalog.
            dao.clearCatalog()
            if (items.isNotEmpty()) dao.insertCatalog(items.map { it.toEntity() })
            if (items.isNotEmpty()) {
                dao.insertInventory(items.map { InventoryEntity(it.sku, it.openingStock) })
            }
        }
    }

    /**
     * Replaces every operator. The list must not be empty, must hold at least one active ADMIN and
     * must not repeat an id.
     */
    suspend fun replaceOperators(operators: List<OperatorRecord>) {
        database.withTransaction {
            check(operators.isNotEmpty()) { "operators_required" }
            check(operators.any { it.active && it.role == OperatorRole.ADMIN }) { "active_admin_required" }
            check(operators.map { it.operatorId }.toSet().size == operators.size) { "duplicate_operator" }
            val existing = dao.operators().associateBy { it.operatorId }
            val merged = operators.map { operator ->
                val current = existing[operator.operatorId]?.toDomain()
                // Attempt counts and locks carry over only when the stored operator has the same
                // credential; otherwise they restart at zero, unlocked.
                val sameCredential = current?.takeIf { it.credential == operator.credential }
                sameCredential?.let {
                    operator.copy(
                        failedPinAttempts = it.failedPinAttempts,
                        pinLockedUntil = it.pinLockedUntil
                    )
                } ?: operator.copy(failedPinAttempts = 0, pinLockedUntil = null)
            }
            // Operators left out of the list are removed. The clear and insert share the
            // transaction, so a failure keeps the old table.
            dao.clearOperators()
            dao.insertOperators(merged.map { it.toEntity() })
        }
    }

    /**
     * The stock count goes both into the product and into onHand. Alternate barcodes, price rules
     * and modifier groups are unpacked from their stored text.
     */
    override suspend fun searchCatalogWithStock(query: String, categoryId: String?, limit: Int): List<StockedProduct> {
        require(limit in 1..100) { "catalog_search_limit_invalid" }
        return dao.searchCatalogStock(query.trim(), categoryId, limit).map { row ->
            StockedProduct(
                product = CatalogItem(
                    row.sku,
                    row.barcode,
                    row.description,
                    Money.ofMinor(row.unitPriceMinor),
                    row.taxRateBasisPoints,
                    row.onHand,
                    row.categoryId,
                    row.categoryName,
                    row.lowStockThreshold,
                    row.active,
                    row.promotionId,
                    row.promotionPercent,
                    row.promotionValidFrom?.let(Instant::parse),
                    row.promotionValidUntil?.let(Instant::parse),
                    unpackBarcodes(row.alternateBarcodesPacked),
                    row.productGroupId,
                    row.variantLabel,
                    UnitOfMeasure.valueOf(row.unitOfMeasure),
                    row.quantityPrecision,
                    unpackPriceRules(row.priceRulesPacked),
                    unpackModifierGroups(row.modifierGroupsPacked),
                ),
                onHand = row.onHand,
            )
        }
    }
    /**
     * Limits outside 1 to 100 throw; the query is trimmed before searching.
     */
    override suspend fun searchCustomers(query: String, limit: Int) = run {
        require(limit in 1..100) { "customer_search_limit_invalid" }
        dao.searchCustomers(query.trim(), limit).map(CustomerEntity::toDomain)
    }

    /**
     * Builds the report for one session from its row, its per-tender sales and refunds, its cash
     * position and its sale and adjustment totals, all read in one transaction.
     */
    override suspend fun shiftReport(sessionId: String): ShiftReport = database.withTransaction {
        val session = dao.session(sessionId)?.toDomain() ?: error("cash_session_not_found")
        val sales = dao.sessionTenderSales(sessionId).associateBy { it.type }
        val refunds = dao.sessionTenderRefunds(sessionId).associateBy { it.type }
        // One summary per tender type that had any sales or refunds in the session
        val tenders = TenderType.entries.mapNotNull { tender ->
            val sale = sales[tender.name]
            val refund = refunds[tender.name]
            // The transaction count comes only from sales; a tender type with refunds but no sales
            // reports 0 transactions.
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
     * The five counters are read one after another without a transaction.
     */
    suspend fun snapshot(): RegisterSnapshot {
        val saleCount = dao.saleCount()
        val journalCount = dao.journalCount()
        val pendingCount = dao.pendingCount()
        val cashSalesMinor = dao.cashSalesMinor()
        return RegisterSnapshot(saleCount, journalCount, pendingCount, dao.deadLetterCount(), cashSalesMinor)
    }

    /**
     * Returns null when no tender policy has been stored; otherwise it parses the stored text time
     * back into an Instant.
     */
    suspend fun tenderPolicy(): TenderPolicy? = dao.tenderPolicy()?.let {
        TenderPolicy(
            version = it.version,
            cashEnabled = it.cashEnabled,
            externalCardEnabled = it.externalCardEnabled,
            externalOtherEnabled = it.externalOtherEnabled,
            externalOtherLabel = it.externalOtherLabel,
            splitCardCashEnabled = it.splitCardCashEnabled,
            updatedAt = Instant.parse(it.updatedAt),
            giftCardEnabled = it.giftCardEnabled
        )
    }

    suspend fun transactionState(clientTransactionId: String): TransactionState? =
        dao.transactionState(clientTransactionId)?.toDomain()

    override suspend fun unresolvedFiscalDocuments(): List<FiscalDocument> =
        dao.unresolvedFiscalDocuments().map { it.toDomain() }

    /**
     * Writes the attempt count and lock as given; a null lockedUntil stores no lock. The update
     * must change exactly one operator row.
     */
    override suspend fun updateOperatorAuthentication(operatorId: String, failedAttempts: Int, lockedUntil: Instant?) {
        val updated = dao.updateOperatorAuthentication(operatorId, failedAttempts, lockedUntil?.toString())
        if (updated != 1) error("operator_not_found")
    }

    /**
     * Stores a customer change and queues it. Erased customers and older versions throw. A resend
     * with the same updatedAt is accepted only when identical, and then writes nothing.
     */
    suspend fun upsertCustomer(customer: CustomerRecord) {
        database.withTransaction {
            val current = dao.customerAny(customer.customerId)
            if (current?.privacyErasedAt != null) {
                error("customer_erased")
            }
            val currentUpdatedAt = current?.let { Instant.parse(it.updatedAt) }
            if (currentUpdatedAt != null && customer.updatedAt.isBefore(currentUpdatedAt)) {
                error("customer_version_conflict")
            }
            // The same version is accepted again only when the stored record is identical.
            if (current != null && current.updatedAt == customer.updatedAt.toString()) {
                if (current.toDomain() == customer) return@withTransaction
                error("customer_version_conflict")
            }
            // Only the newest version stays queued. Earlier events for the customer are discarded,
            // and a new event id of customer id plus updatedAt is added; pendingCustomerOutbox
            // checks that updatedAt against the stored row.
            dao.upsertCustomer(customer.toEntity())
            dao.discardSupersededCustomerOutbox(customer.customerId)
            dao.insertCustomerOutbox(
                CustomerOutboxEntity(
                    eventId = "${customer.customerId}:${customer.updatedAt}",
                    customerId = customer.customerId,
                    customerUpdatedAt = customer.updatedAt.toString(),
                    state = "PENDING",
                    attempts = 0,
                    lastError = null
                )
            )
        }
    }
}
