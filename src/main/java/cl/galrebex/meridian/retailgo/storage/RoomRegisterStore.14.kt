package cl.galrebex.meridian.retailgo.storage

import androidx.room.withTransaction
import java.time.Instant
import unnamed.CustomerRecord
import unnamed.PosGateway
import unnamed.TenderPolicy

class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val dao: RegisterDao
) : PosGateway {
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

    suspend fun transactionState(clientTransactionId: String): RegisterTransactionState? =
        dao.transactionState(clientTransactionId)?.toDomain()

    override suspend fun unresolvedFiscalDocuments(): List<FiscalDocument> =
        dao.unresolvedFiscalDocuments().map { it.toDomain() }

    override suspend fun updateOperatorAuthentication(operatorId: String, failedAttempts: Int, lockedUntil: Instant?) {
        val updated = dao.updateOperatorAuthentication(operatorId, failedAttempts, lockedUntil?.toString())
        // Any count other than exactly one updated row, zero included, is reported as an unknown
        // operator.
        if (updated != 1) error("operator_not_found")
    }

    suspend fun upsertCustomer(customer: CustomerRecord) {
        database.withTransaction {
            val current = dao.customerAny(customer.id)
            // An erased customer is never rewritten, even by a newer version; the error aborts the
            // whole transaction.
            if (current?.privacyErasedAt != null) {
                error("customer_erased")
            }
            val currentUpdatedAt = current?.let { Instant.parse(it.updatedAt) }
            // Only strictly older versions are rejected here; an equal timestamp falls through to
            // the identity check below.
            if (currentUpdatedAt != null && customer.updatedAt.isBefore(currentUpdatedAt)) {
                error("customer_version_conflict")
            }
            // The same version is accepted again only when the stored record is identical.
            if (current != null && current.updatedAt == customer.updatedAt.toString()) {
                if (current.toDomain() == customer) return@withTransaction
                error("customer_version_conflict")
            }
            // The upsert, discard and outbox insert share one transaction, so the row and its
            // outbox entry commit or roll back together.
            dao.upsertCustomer(customer.toEntity())
            dao.discardSupersededCustomerOutbox(customer.id)
            dao.insertCustomerOutbox(
                CustomerOutboxEntity(
                    operationId = "${customer.id}:${customer.updatedAt}",
                    customerId = customer.id,
                    customerVersion = customer.updatedAt.toString(),
                    status = "PENDING",
                    attempts = 0,
                    lastFailureCode = null
                )
            )
        }
    }

}
