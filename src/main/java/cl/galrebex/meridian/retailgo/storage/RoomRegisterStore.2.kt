package cl.galrebex.meridian.retailgo.storage

import java.time.Instant
import cl.galrebex.meridian.retailgo.storage.BarcodePolicyChange
import unnamed.CatalogItem
import cl.galrebex.meridian.retailgo.storage.CustomerTombstone
import cl.galrebex.meridian.retailgo.storage.FiscalPolicyChange
import cl.galrebex.meridian.retailgo.storage.LoyaltyAccountChange
import cl.galrebex.meridian.retailgo.storage.LoyaltyPolicyChange
import cl.galrebex.meridian.retailgo.storage.OperatorDirectoryChange
import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import cl.galrebex.meridian.retailgo.storage.OperatorSecurityPolicyChange
import unnamed.Promotion
import unnamed.RegisterRepository
import cl.galrebex.meridian.retailgo.storage.SessionClose
import cl.galrebex.meridian.retailgo.storage.TenderPolicyChange
import unnamed.withPosTransaction

/**
 * Each method runs its reads and writes in one withPosTransaction, so a thrown require or a failed
 * write leaves nothing half applied.
 */
class RoomRegisterStore(
    private val database: MeridianDatabase,
    private val dao: RegisterDao = database.registerDao(),
) : RegisterRepository {
    suspend fun applyTenderPolicy(policy: TenderPolicyChange): Boolean = database.withPosTransaction {
        applyTenderPolicyBlock(policy, dao)
    }

    suspend fun applyFiscalPolicy(policy: FiscalPolicyChange): Boolean = database.withPosTransaction {
        applyFiscalPolicyBlock(policy, dao)
    }

    suspend fun applyMerchandisingSnapshot(
        version: Long,
        activeItems: List<CatalogItem>,
        activePromotions: List<Promotion>,
    ): Boolean = database.withPosTransaction {
        applyMerchandisingSnapshotBlock(
            version = version,
            activeItems = activeItems,
            activePromotions = activePromotions,
            dao = dao,
        )
    }

    suspend fun applyLoyaltyPolicy(policy: LoyaltyPolicyChange): Boolean = database.withPosTransaction {
        applyLoyaltyPolicyBlock(policy, dao)
    }

    suspend fun applyEmbeddedBarcodePolicy(policy: BarcodePolicyChange): Boolean = database.withPosTransaction {
        applyEmbeddedBarcodePolicyBlock(policy, dao)
    }

    suspend fun applyCustomerPrivacyTombstones(tombstones: List<CustomerTombstone>, nextCursor: Long): Boolean =
        database.withPosTransaction {
            val cursor = dao.customerPrivacyCursor() ?: 0
            // The cursor never moves backward. A smaller nextCursor throws before anything is
            // written.
            require(nextCursor >= cursor)
            // Tombstones must arrive in strictly increasing sequence order.
            require(tombstones.zipWithNext().all { (left, right) -> left.sequence < right.sequence })
            // An unchanged cursor returns false and writes nothing, even when tombstones are
            // supplied.
            if (nextCursor == cursor) return@withPosTransaction false
            // Tombstones at or below the stored cursor were already applied. With cursor 5 and
            // sequences 4, 6 and 7, only 6 and 7 are written.
            tombstones.filter { it.sequence > cursor }.forEach { tombstone ->
                val current = dao.customerAny(tombstone.customerId)
                val deletedAt = tombstone.deletedAt
                // Keep the newest of the stored update time and the deletion time.
                val updatedAt = listOfNotNull(current?.updatedAt?.let(Instant::parse), deletedAt).max()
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
                // Queued outbox rows for the customer are dropped in the same transaction as the
                // overwrite.
                dao.deleteCustomerOutbox(tombstone.customerId)
            }
            // The cursor is saved in the same transaction as the tombstones, so a failure rolls
            // back both.
            dao.upsertCustomerPrivacySyncState(
                CustomerPrivacySyncStateEntity(
                    nextCursor = nextCursor,
                    updatedAt = Instant.now().toString(),
                )
            )
            true
        }

    suspend fun applyLoyaltyAccount(account: LoyaltyAccountChange): Boolean = database.withPosTransaction {
        val current = dao.loyaltyAccount(account.accountId)
        // An equal version counts as stale. With a stored version of 7, an incoming 7 returns
        // false.
        if (current != null && account.version <= current.version) return@withPosTransaction false
        dao.upsertLoyaltyAccount(account.toEntity())
        true
    }

    suspend fun applyOperatorSecurityPolicy(policy: OperatorSecurityPolicyChange): Boolean =
        database.withPosTransaction {
            applyOperatorSecurityPolicyBlock(policy, dao)
        }

    suspend fun applyOperatorDirectory(directory: OperatorDirectoryChange): Boolean = database.withPosTransaction {
        val current = dao.operatorDirectory()
        // With no stored directory the floor is 0, so version 0 or lower is never applied.
        if (directory.version <= (current?.version ?: 0)) return@withPosTransaction false
        // The lookup is taken before clearOperators, which would otherwise wipe the lockout state
        // being carried over.
        val existing = dao.operators().associateBy(OperatorEntity::operatorId)
        // Lockout state carries over only while the operator's credential is unchanged.
        val rotated = directory.operators.map { change ->
            val record = change.copy(
                failedAttempts = existing[change.operatorId]?.toDomain()?.takeIf { it.credentialHash == change.credentialHash }?.failedAttempts ?: 0,
                lockedUntil = existing[change.operatorId]?.toDomain()?.takeIf { it.credentialHash == change.credentialHash }?.lockedUntil,
            )
            record
        }
        // The directory is a full replacement, so operators absent from it are removed.
        dao.clearOperators()
        dao.insertOperators(rotated.map(OperatorRecord::toEntity))
        dao.upsertOperatorDirectory(OperatorDirectoryEntity(version = directory.version))
        true
    }

    override suspend fun cashPosition(sessionId: String): CashPosition? = database.withPosTransaction {
        cashPositionInTransaction(sessionId)
    }

    override suspend fun closeSession(session: SessionClose): CashPosition = database.withPosTransaction {
        closeSessionBlock(session, dao)
    }

}
