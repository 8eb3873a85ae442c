/*
 * Runs one synchronization pass for the device. It first downloads the license, catalog, policy,
 * operator and kiosk data and applies each result to one shared RoomRegisterStore, then pages
 * through customer privacy tombstones. Next it pushes or reconciles local records through
 * GiftCardSync, StoreSync and ReceiptPrinter instances, sends a heartbeat, and calls the app
 * updater and the remote-command poll. Every client is built from the StoredDeviceCredential cast
 * out of credentialRef. If any work remains at the end, it enqueues another sync run.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret
import cl.galrebex.meridian.retailgo.storage.MeridianDatabase
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker

class OutboxSyncJob(
    private val database: MeridianDatabase,
    private val credentialRef: CredentialRef,
    private val worker: MeridianSyncWorker,
) {
    /**
     * The download steps are each wrapped in runCatching, so a failed fetch, apply or credential
     * cast is discarded and the next step still runs. From the ReceiptPrinter sync onward nothing
     * is wrapped, so an exception there leaves run and skips every later step, including the
     * re-enqueue.
     */
    suspend fun run() {
        val context = worker.getApplicationContext()
        // This single store receives every downloaded snapshot and policy and is later queried for
        // pending outbox rows, so all steps read and write the same database.
        val store = RoomRegisterStore(database)
        runCatching {
            // Each step builds its own DeviceApiClient from the credential value and a different
            // integer, so no client is reused across these blocks.
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 12)
            val license = deviceApi.fetchLicense()
            DeviceLicensePolicySecret(context).save(license)
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 1)
            val snapshot = deviceApi.fetchCatalog()
            store.applyMerchandisingSnapshot(snapshot.version, snapshot.items, snapshot.promotions)
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 3)
            val fiscalPolicy = deviceApi.fetchFiscalPolicy()
            // A null policy skips the apply call. The same null check is used for the operator,
            // barcode, tender and loyalty policies below.
            if (fiscalPolicy != null) {
                store.applyFiscalPolicy(fiscalPolicy)
            }
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 15)
            val policy = deviceApi.fetchOperatorSecurityPolicy()
            if (policy != null) {
                store.applyOperatorSecurityPolicy(policy)
            }
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 14)
            val directory = deviceApi.fetchOperatorDirectory()
            if (directory != null) {
                store.applyOperatorDirectory(directory)
            }
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 2)
            val embeddedPolicy = deviceApi.fetchEmbeddedBarcodePolicy()
            if (embeddedPolicy != null) {
                store.applyEmbeddedBarcodePolicy(embeddedPolicy)
            }
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 16)
            val tenderPolicy = deviceApi.fetchTenderPolicy()
            if (tenderPolicy != null) {
                store.applyTenderPolicy(tenderPolicy)
            }
        }
        runCatching {
            val deviceApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 13)
            val loyaltyPolicy = deviceApi.fetchLoyaltyPolicy()
            if (loyaltyPolicy != null) {
                store.applyLoyaltyPolicy(loyaltyPolicy)
            }
        }
        runCatching {
            CloudSyncClient(context, (credentialRef.stored as StoredDeviceCredential).value).fetchKioskPolicy()
        }
        // This stays false when the tombstone block throws, so a failed privacy fetch alone does
        // not trigger another run.
        var hasMorePrivacy = false
        runCatching {
            val deviceApi = CustomerPrivacyTombstoneClient((credentialRef.stored as StoredDeviceCredential).value)
            // The cursor stored by the previous pass is sent as the watermark. The page's new
            // cursor is saved together with its tombstones, so the next pass continues from there.
            val watermark = store.customerPrivacyCursor()
            val page = deviceApi.fetchTombstones(watermark)
            store.applyCustomerPrivacyTombstones(page.tombstones, page.cursor)
            // A full page means more tombstones may follow.
            hasMorePrivacy = page.tombstones.size == 100
        }
        ReceiptPrinter(store, DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 11)).sync()

        // Capture reconciliation runs before the receipt StoreSync. Reversal reconciliation with
        // GiftCardSync's third argument set to 1 follows it.
        val giftCardsForCaptureReconciliation = GiftCardSync(
            database.registerDao(),
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 4),
            0,
        )
        giftCardsForCaptureReconciliation.reconcileCaptures()
        val cloudGiftCardReceipts = StoreSync(
            store,
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 5),
        )
        cloudGiftCardReceipts.run()

        val giftCardsForReversalReconciliation = GiftCardSync(
            database.registerDao(),
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 4),
            1,
        )
        giftCardsForReversalReconciliation.reconcileReversals(50)
        val cloudGiftCardReversals = StoreSync(
            store,
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 6),
            0.toByte(),
        )
        cloudGiftCardReversals.run()
        val cloudRegisterSessions = StoreSync(
            store,
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 9),
            0,
        )
        cloudRegisterSessions.run()
        val cloudCashMovements = StoreSync(
            store,
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 10),
            0.toShort(),
        )
        cloudCashMovements.run()
        val cloudCustomerReceivables = StoreSync(
            store,
            DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 7),
            '\u0000',
        )
        cloudCustomerReceivables.run()
        // Both ReceiptPrinter instances below receive this same client and the same SyncProgress
        // object, which is constructed with 0, and they run one after the other.
        val inventoryApi = DeviceApiClient((credentialRef.stored as StoredDeviceCredential).value, 8)
        val inventoryProgress = SyncProgress(0)
        val inventorySync = ReceiptPrinter(store, inventoryApi, inventoryProgress)
        inventorySync.sync()
        ReceiptPrinter(store, inventoryApi, inventoryProgress, 0.toByte()).sync()
        CloudSyncClient(context, (credentialRef.stored as StoredDeviceCredential).value).sendHeartbeat(store)
        if ("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEHL5gBVz2gpC3znuFLvuE09JjpFmcaUGKciU7clJxJEoX9F0HNIDVbkclEjSD+uPmFLR7AsS93O8rnyMtW54cOA==".isNotBlank()) {
            AppUpdater(context, 1).checkAndInstall((credentialRef.stored as StoredDeviceCredential).value)
        }
        if ("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEfeHPr8KHZuZ8W1RdfB/rFVzt4LlHbdmZnxR/NcxQPvO2Opy7j8ZoqbcN0jyT+NImcmwOntZ3a4BaZYjPfNXdHQ==".isNotBlank()) {
            // The remote-command poll also receives the device id from the credential's
            // enrollment, in addition to the credential value.
            ReceiptPrinter(
                context,
                (credentialRef.stored as StoredDeviceCredential).value,
                (credentialRef.stored as StoredDeviceCredential).enrollment.deviceId,
            ).pollRemoteCommand()
        }

        // The checks short-circuit in order. If hasMorePrivacy is true, no store query runs.
        // Otherwise each outbox is asked for at most one row, which is only enough to learn
        // whether it is empty.
        val pendingWork = hasMorePrivacy
            || store.pendingOutbox(1).isNotEmpty()
            || store.pendingAdjustmentOutbox(1).isNotEmpty()
            || store.pendingCashClosureOutbox(1).isNotEmpty()
            || store.pendingInventoryOutbox(1).isNotEmpty()
            || store.pendingLoyaltyOutbox(1).isNotEmpty()
            || store.pendingCustomerOutbox(1).isNotEmpty()
            || store.pendingFiscalOutbox(1).isNotEmpty()
            || store.unresolvedFiscalDocuments().isNotEmpty()
        // When nothing is pending, the method returns without scheduling another sync.
        if (!pendingWork) {
            return
        }
        // This schedules a follow-up sync run through the worker's companion, so leftover outbox
        // rows or privacy pages are handled in a later pass.
        MeridianSyncWorker.enqueueSyncWork(context)
    }
}
