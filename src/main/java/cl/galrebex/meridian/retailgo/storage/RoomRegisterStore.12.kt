package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import java.time.Instant
import unnamed.CatalogItem
import unnamed.EnrollmentRecord
import unnamed.FiscalDocumentState
import unnamed.InventoryMovement
import unnamed.LoyaltyMovement
import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import unnamed.RegisterRepository
import unnamed.SaleRecord
import unnamed.SaleSummary

class RoomRegisterStore(
    private val database: MeridianDatabase,
) : RegisterRepository {
  internal val dao: RegisterDao = database.registerDao()

  override suspend fun saveEnrollment(enrollment: EnrollmentRecord) {
    database.withTransaction {
      val current = dao.enrollment()
      // Re-enrolling the same device overwrites its record. A different device is refused while
      // one is enrolled.
      if (current == null || current.deviceId == enrollment.deviceId) {
        dao.upsertEnrollment(enrollment.toEntity())
      } else {
        error("device_already_enrolled")
      }
    }
  }

  suspend fun recordInventoryMovement(movement: InventoryMovement) {
    database.withTransaction {
      val existing = dao.inventoryMovement(movement.movementId)
      if (existing != null) {
        // Replaying an already recorded movement is a no-op, so retries are safe. The same id with
        // different content is rejected.
        if (existing.toDomain() == movement) return@withTransaction else
            error("inventory_movement_duplicate")
      }
      // Compare-and-set only applies when the stored quantity still equals balanceBeforeQuantity.
      // That makes concurrent or stale movements fail instead of overwriting.
      val updated = dao.compareAndSetWholeInventory(
          movement.sku,
          movement.balanceBeforeQuantity,
          movement.balanceAfterQuantity,
      )
      if (updated != 1) {
        // A missing row means the item is unknown; otherwise the stored balance changed meanwhile.
        error(
            if (dao.inventoryOnHand(movement.sku) == null) "inventory_item_not_found"
            else "inventory_conflict")
      }
      // The movement and its PENDING outbox row are written in the same transaction as the balance
      // change, so all three land or none do.
      dao.insertInventoryMovement(movement.toEntity())
      dao.insertInventoryOutbox(InventoryOutboxEntity(movement.movementId, "PENDING", 0, null))
    }
  }

  suspend fun recordLoyaltyMovement(movement: LoyaltyMovement) {
    database.withTransaction {
      val existing = dao.loyaltyMovement(movement.movementId)
      if (existing != null) {
        if (existing.toDomain() == movement) return@withTransaction else
            error("loyalty_movement_duplicate")
      }
      // Unknown and inactive customers are both rejected, since a null lookup is not true.
      if (dao.customerAny(movement.customerId)?.active != true) {
        error("loyalty_customer_required")
      }
      // A customer without an account starts at 0 points. Their first movement must therefore
      // state balanceBeforePoints 0, or the update fails as a conflict.
      val current = dao.loyaltyAccount(movement.customerId)
          ?: LoyaltyAccountEntity(movement.customerId, 0L, 0L)
      if (dao.loyaltyAccount(movement.customerId) == null) {
        dao.upsertLoyaltyAccount(current)
      }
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

  override suspend fun resolveFiscalDocument(
      transactionId: String,
      state: FiscalDocumentState,
      folio: String?,
      trackId: String?,
      errorCode: String?,
      errorDetail: String?,
      resolvedAt: Instant,
  ) {
    database.withTransaction {
      // Stored by enum name, so renaming a constant changes the persisted value.
      val status = state.name
      dao.resolveFiscalDocument(
          transactionId, status, folio, trackId, errorCode, errorDetail, resolvedAt.toString(),
      )
    }
  }

  suspend fun returnedQuantity(originalTransactionId: String): Long =
      dao.returnedQuantity(originalTransactionId)

  override suspend fun returnedQuantityMilli(originalTransactionId: String): Long =
      dao.returnedQuantityMilli(originalTransactionId)

  override suspend fun refundedAmount(originalTransactionId: String): Long =
      dao.refundedAmount(originalTransactionId)

  override suspend fun searchCatalog(query: String, limit: Int): List<CatalogItem> {
    // The query is trimmed before searching.
    require(limit in 1..100) { "catalog_search_limit_invalid" }
    return dao.searchCatalog(query.trim(), limit).map { it.toDomain() }
  }

  override suspend fun sale(transactionId: String): SaleRecord? =
      database.withTransaction { dao.sale(transactionId)?.let { loadSale(transactionId) } }

  override suspend fun salesHistory(query: String, limit: Int): List<SaleSummary> =
      dao.salesHistory(query.trim(), limit).map {
        SaleSummary(
            transactionId = it.transactionId,
            occurredAt = Instant.parse(it.occurredAt),
            grossMinor = it.grossMinor,
            currency = it.currency,
            lineCount = it.lineCount,
            hasAdjustments = it.adjusted,
        )
      }

  suspend fun replaceCatalog(items: List<CatalogItem>) {
    database.withTransaction {
      val entities = items.map {
        CatalogEntity(
            it.id, it.groupId, it.sku, it.barcode, it.name, it.priceMinor,
            it.currency, it.active,
        )
      }
      // Deleting and inserting in one transaction means a failed insert restores the old catalog.
      // An empty list leaves the catalog empty.
      dao.deleteAllCatalog()
      dao.insertCatalog(entities)
    }
  }

  suspend fun replaceOperators(operators: List<OperatorRecord>) {
    database.withTransaction {
      dao.deleteAllOperators()
      dao.insertOperators(operators.map { it.toEntity() })
    }
  }
}
