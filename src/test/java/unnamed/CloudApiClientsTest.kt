/*
 * Runs the device's cloud clients against a local cloud API server started for each test, after
 * enrolling the device with its claim code so that every test holds a device credential.
 * Enrollment goes through the claim step, which keeps the credential and enrollment where
 * DeviceCredentialSecret and RoomRegisterStore read them. Later calls pass that credential to
 * DeviceApiClient, CloudSyncClient, CustomerPrivacyTombstoneClient and ReceiptPrinter. The tests
 * cover parsing pulled data, applying it to the store, pushing outbox entries and marking them,
 * and which failures are retryable or terminal. Tests that need exact HTTP answers stop the server
 * and run inside answering blocks.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.DatabaseSecret
import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret
import cl.galrebex.meridian.retailgo.storage.KioskPolicySecret
import cl.galrebex.meridian.retailgo.storage.MeridianDatabase
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import cloud.standin.CloudApiStandIn
import java.security.Security
import java.time.Instant
import java.time.LocalDate
import keystore.standin.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cloud clients against the cloud API stand-in, reached under the app's own host names.
 */
@RunWith(RobolectricTestRunner::class)
class CloudApiClientsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that a test which stops the server itself can clear it, and stopCloud then won't
     * stop it a second time.
     */
    private var cloud: CloudApiStandIn? = null
    /**
     * The device credential value that enrollment issues in startCloud.
     */
    private lateinit var credential: String

    @Before
    fun startCloud() {
        // Providers are JVM-wide, so a provider an earlier test registered under the name
        // AndroidKeyStore is reused rather than added again.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        cloud = CloudApiStandIn.start()
        // Enrollment needs the server running, so it comes after start.
        credential = enroll()
    }

    @After
    fun stopCloud() {
        cloud?.stop()
    }

    @Test
    fun claimKeepsTheIssuedCredentialAndTheRepositoryLoaderPullsWithIt() = runBlocking {
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val store = RoomRegisterStore(database)
            // The claim kept both the credential and the enrollment, and the store holds the same
            // enrollment.
            val stored = DeviceCredentialSecret(context).load()!!
            assertEquals(credential, stored.value)
            assertEquals("device-santiago-01", stored.enrollment.deviceId)
            assertEquals(stored.enrollment, store.enrollment())
            @Suppress("UNCHECKED_CAST")
            val catalog = withContext(Dispatchers.IO, RepositoryLoader(stored, null, 3) as suspend CoroutineScope.() -> Any?) as Catalog
            assertEquals(7L, catalog.version)
            // A claim code is good for one device only.
            val reused = runCatching { withContext(Dispatchers.IO, claim(store)) }.exceptionOrNull() as ApiException
            // The second claim is answered 409 and is reported as not retryable.
            assertEquals("enrollment_claim_http_409", reused.errorCode)
            assertFalse(reused.retryable)
        } finally {
            database.close()
        }
    }

    @Test
    fun catalogPullIsParsedIntoTheModelAndApplied() = runBlocking {
        // The pulled catalog is checked field by field: the weighed item keeps KILOGRAM with
        // precision 3, and alternate barcodes and the category promotion target are parsed.
        val catalog = DeviceApiClient(credential, 1).fetchCatalog()
        assertEquals(7L, catalog.version)
        val cheese = catalog.items.single { it.sku == "QUESO-KG" }
        assertEquals(UnitOfMeasure.KILOGRAM, cheese.unitOfMeasure)
        assertEquals(3, cheese.quantityPrecision)
        assertEquals("general", catalog.items.single { it.sku == "SANDWICH" }.categoryId)
        assertEquals(listOf("7801234500026"), catalog.items.single { it.sku == "CAFE-250" }.alternateBarcodes)
        assertEquals(PromotionTargetKind.CATEGORY, catalog.promotions.single().targetKind)

        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val store = RoomRegisterStore(database)
            // applyMerchandisingSnapshot returns true, so version 7 is applied, and search then
            // finds CAFE-250 by its alternate barcode.
            assertTrue(store.applyMerchandisingSnapshot(catalog.version, catalog.items, catalog.promotions))
            assertEquals(listOf("CAFE-250"), store.searchCatalog("7801234500026", 10).map { it.sku })
        } finally {
            database.close()
        }
    }

    @Test
    fun inventoryPushReconcilesOntoTheCloudBalance() = runBlocking {
        val catalog = DeviceApiClient(credential, 1).fetchCatalog()
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val store = RoomRegisterStore(database)
            store.applyMerchandisingSnapshot(catalog.version, catalog.items, catalog.promotions)
            val now = Instant.parse("2026-12-17T12:00:00Z")
            // INV1 takes CAFE-250 from the pulled 40 to 45 and INV2 from 45 to 47, each stating
            // the balance it starts from.
            store.recordInventoryMovement(InventoryMovement("INV1", "CAFE-250", InventoryReason.RECEIPT, 5, 40, 45, "ref-1", "RECEPCION", "operator01", now))
            store.recordInventoryMovement(InventoryMovement("INV2", "CAFE-250", InventoryReason.RECEIPT, 2, 45, 47, "ref-2", "RECEPCION", "operator01", now))

            // Only the oldest pending movement, INV1, is pushed; the cloud accepts it without
            // rebasing.
            val receipt = DeviceApiClient(credential, 9).submitInventoryMovement(store.pendingInventoryOutbox(10).first().movement)
            assertEquals(AdjustmentState.ACCEPTED, receipt.state)
            assertFalse(receipt.rebased)
            // Reconciling marks INV1 delivered with the cloud's balance and receive time; the
            // local 47 also counts INV2, which has not been sent.
            store.reconcileInventoryDelivered(receipt.authoritativeBalance!!, receipt.movementId, receipt.receivedAt!!)

            // In step with the cloud: the stock stays as counted and only INV2 waits.
            assertEquals(47, store.inventoryOnHand("CAFE-250"))
            assertEquals(listOf("INV2"), store.pendingInventoryOutbox(10).map { it.movement.movementId })
        } finally {
            database.close()
        }
    }

    @Test
    fun licencePullIsRefusedAndStoredAsSuch() {
        // The licence pull is answered as refused; it is saved and loads back inactive, with
        // status refused and no end date.
        val licence = DeviceApiClient(credential, 12).fetchLicense()
        DeviceLicensePolicySecret(context).save(licence)

        val stored = DeviceLicensePolicySecret(context).load()!!
        assertFalse(stored.active)
        assertEquals("refused", stored.status)
        assertNull(stored.validUntil)
    }

    @Test
    fun salePushIsEchoedAndItsRepeatReplayed() {
        val sales = DeviceApiClient(credential, 11)
        // The first push of txn-0001 is accepted; pushing the same transaction again is answered
        // as replayed rather than taken as a second sale.
        val first = sales.submitSale(sale("txn-0001"))
        assertEquals(SaleReceipt("txn-0001", AdjustmentState.ACCEPTED), first)
        assertEquals(SaleReceipt("txn-0001", AdjustmentState.REPLAYED), sales.submitSale(sale("txn-0001")))
    }

    @Test
    fun giftCardBalanceFollowsAuthorizeCaptureAndReverse() {
        val giftCards = DeviceApiClient(credential, 4)
        val code = "acme-1000-2000-3000-4000-5000-6000-7000-8001"
        // 15000 of the card is reserved under txn-gc-1.
        val reserved = giftCards.authorizeGiftCard("txn-gc-1", "giftcard-1", 15_000, "CLP", code)
        assertEquals("reserved", reserved.status)
        // 20000 on the card, 15000 held: 6000 more doesn't fit.
        val conflict = assertThrows(CloudRequestException::class.java) {
            giftCards.authorizeGiftCard("txn-gc-2", "giftcard-2", 6_000, "CLP", code)
        }
        assertEquals("gift_card_balance_conflict", conflict.errorCode)
        assertFalse(conflict.terminal)

        // The capture reports the reserved 15000 as the captured amount.
        val captured = giftCards.captureAuthorization(reserved.authorizationId, "txn-gc-1")
        assertEquals("captured", captured.status)
        assertEquals(15_000L, captured.amountMinor)
        assertEquals("reversed", giftCards.reverseAuthorization(reserved.authorizationId, "adj-gc-1").status)
        // The reversal gave the whole balance back.
        assertEquals("reserved", giftCards.authorizeGiftCard("txn-gc-3", "giftcard-3", 20_000, "CLP", code).status)

        // An authorization id holding a slash is refused with IllegalArgumentException instead of
        // a cloud error code.
        val invalidId = assertThrows(IllegalArgumentException::class.java) {
            giftCards.captureAuthorization("abc/def12", "txn-gc-1")
        }
        assertEquals("gift_card_authorization_id_invalid", invalidId.message)
    }

    @Test
    fun tombstonePageCarriesItsCursor() = runBlocking {
        val client = CustomerPrivacyTombstoneClient(credential)
        // Fetching after cursor 3 returns the tombstones at 8 and 12, and the page cursor is the
        // last of them, 12.
        val page = client.fetchTombstones(3)
        assertEquals(listOf(8L, 12L), page.tombstones.map { it.cursor })
        assertEquals(12L, page.cursor)
        // Fetching from 12 returns nothing, and the cursor stays at 12 instead of going back.
        assertTrue(client.fetchTombstones(page.cursor).tombstones.isEmpty())
        assertEquals(12L, client.fetchTombstones(page.cursor).cursor)
    }

    @Test
    fun rotationReplacesTheDeviceCredential() = runBlocking {
        // The rotation starts from a stored credential built from the enrolled value and a fixed
        // enrollment.
        val stored = StoredDeviceCredential(credential, "2027-01-01T00:00:00Z", enrollment())
        @Suppress("UNCHECKED_CAST")
        val rotate = CredentialRotationContinuation(stored, null, 0) as suspend CoroutineScope.() -> Any?
        val rotated = withContext(Dispatchers.IO, rotate) as RotatedDeviceCredential

        // After rotation the old value is rejected, while the new one reaches the licence pull.
        val rejected = assertThrows(CloudException::class.java) { DeviceApiClient(credential, 12).fetchLicense() }
        assertEquals("device_credential_rejected", rejected.errorCode)
        assertFalse(DeviceApiClient(rotated.credential, 12).fetchLicense().active)
        // Rotating again from the old credential fails as rejected and not retryable, since that
        // credential was already replaced.
        val again = runCatching { withContext(Dispatchers.IO, rotate) }.exceptionOrNull() as ApiException
        assertEquals("device_credential_rejected", again.errorCode)
        assertFalse(again.retryable)
    }

    @Test
    fun heartbeatSignedByTheDeviceIsAcceptedAndNoKioskPolicyIsStored() = runBlocking {
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val store = RoomRegisterStore(database)
            // sendHeartbeat is given the store, which holds the enrollment saved just before.
            store.saveEnrollment(enrollment())
            CloudSyncClient(context, credential).sendHeartbeat(store)
            // The stand-in can't sign a kiosk policy: nothing is stored and nothing fails.
            CloudSyncClient(context, credential).fetchKioskPolicy()
            assertNull(KioskPolicySecret(context).load())
        } finally {
            database.close()
        }
    }

    @Test
    fun errorPathsKeepTheirMeaning() {
        // A signed policy the cloud can't sign is not configured.
        assertNull(DeviceApiClient(credential, 16).fetchTenderPolicy())
        // An unknown credential is rejected and is not retryable.
        val rejected = assertThrows(CloudException::class.java) { DeviceApiClient("dc_unknown", 12).fetchLicense() }
        assertEquals("device_credential_rejected", rejected.errorCode)
        assertFalse(rejected.retryable)

        // The server is stopped and the field cleared so stopCloud skips it; each answering block
        // below pairs an HTTP status and body with the code the clients report.
        cloud!!.stop()
        cloud = null
        answering(404, "{}") {
            // A 404 on the catalog means no catalog is configured, and it is not retryable.
            val missing = assertThrows(CloudException::class.java) { DeviceApiClient(credential, 1).fetchCatalog() }
            assertEquals("catalog_not_configured", missing.errorCode)
            assertFalse(missing.retryable)
        }
        answering(503, "{}") {
            // A 503 is retryable for the catalog pull, and the sale push reports cloud_http_503 as
            // not terminal.
            val unavailable = assertThrows(CloudException::class.java) { DeviceApiClient(credential, 1).fetchCatalog() }
            assertEquals("catalog_http_503", unavailable.errorCode)
            assertTrue(unavailable.retryable)
            val push = assertThrows(CloudRequestException::class.java) { DeviceApiClient(credential, 11).submitSale(sale("txn-0002")) }
            assertEquals("cloud_http_503", push.errorCode)
            assertFalse(push.terminal)
        }
        answering(200, """{"version":9,"items":[]}""") {
            // A 200 whose catalog has no items is refused as invalid rather than applied as an
            // empty catalog.
            val empty = assertThrows(CloudException::class.java) { DeviceApiClient(credential, 1).fetchCatalog() }
            assertEquals("invalid_catalog_response", empty.errorCode)
            assertFalse(empty.retryable)
        }
        answering(200, """{"state":"stored","transactionId":"txn-0002"}""") {
            // A 200 receipt in state stored is refused as a terminal invalid_sync_receipt.
            val receipt = assertThrows(CloudRequestException::class.java) { DeviceApiClient(credential, 11).submitSale(sale("txn-0002")) }
            assertEquals("invalid_sync_receipt", receipt.errorCode)
            assertTrue(receipt.terminal)
        }
    }

    @Test
    fun saleOutboxIsPushedAndMarkedDelivered() = withSaleInStore("txn-0003") { store ->
        assertEquals(1, ReceiptPrinter(store, DeviceApiClient(credential, 11)).sync())
        assertTrue(store.pendingOutbox(10).isEmpty())
        assertEquals(0, ReceiptPrinter(store, DeviceApiClient(credential, 11)).sync())
    }

    @Test
    fun fiscalDocumentIsSubmittedThenIssuedByTheStatusPoll() = withSaleInStore("txn-0004") { store ->
        store.enqueueFiscalSubmission(FiscalSubmissionRequest(1, "fiscal-txn-0004", "txn-0004", ReceiptType.RECEIPT, "CL", "sii-standin", null, "CLP", 5034, 956, 5990, Instant.now(), FiscalSourceType.SALE, "txn-0004"))
        val client = DeviceApiClient(credential, 13)
        // The first pass submits it: the fiscal outbox empties, but the document stays unresolved.
        assertEquals(1, ReceiptPrinter(store, client, mq0(1)).sync())
        assertTrue(store.pendingFiscalOutbox(10).isEmpty())
        assertEquals(listOf("fiscal-txn-0004"), store.unresolvedFiscalDocuments().map { it.submission.submissionId })

        // A pass built with the extra byte argument polls the status; the document comes back
        // issued as R-000001, leaving nothing unresolved.
        assertEquals(1, ReceiptPrinter(store, client, mq0(1), 0.toByte()).sync())
        val issued = store.fiscalDocument("fiscal-txn-0004")!!
        assertEquals(FiscalDocumentStatus.ISSUED, issued.status)
        assertEquals("R-000001", issued.documentNumber)
        assertTrue(store.unresolvedFiscalDocuments().isEmpty())
    }

    @Test
    fun outboxFailuresAreMarkedAndOnlyRetryableOnesRethrown() = withSaleInStore("txn-0005") { store ->
        cloud!!.stop()
        cloud = null
        answering(503, "{}") {
            // A 503 is rethrown out of sync as a CloudRequestException, and the entry stays queued
            // with one attempt counted.
            val unavailable = runCatching { runBlocking { ReceiptPrinter(store, DeviceApiClient(credential, 11)).sync() } }.exceptionOrNull() as CloudRequestException
            assertEquals("cloud_http_503", unavailable.errorCode)
        }
        assertEquals(1, store.pendingOutbox(10).single().attempts)
        answering(422, "{}") {
            // A rejected sale is dead-lettered and the pass goes on.
            assertEquals(0, runBlocking { ReceiptPrinter(store, DeviceApiClient(credential, 11)).sync() })
        }
        // After the 422 the entry is gone from the pending outbox.
        assertTrue(store.pendingOutbox(10).isEmpty())
    }

    @Test
    fun deviceCommandRunsOnlyWhenSignedForThisDevice() {
        // Built from context, credential and device id, this ReceiptPrinter polls remote commands
        // for device-santiago-01.
        val commands = ReceiptPrinter(context, credential, "device-santiago-01")
        // The stand-in has no command for the device.
        commands.pollRemoteCommand()
        cloud!!.stop()
        cloud = null
        val issuedAt = Instant.now()
        // The command body is built once; each answering block sets its deviceId with put,
        // replacing the last one, before serializing it.
        val command = JSONObject().put("schemaVersion", 1).put("commandId", "7f1d2c3b-0000-4000-8000-000000000001")
            .put("action", "sync_now").put("reason", "soporte").put("issuedAt", issuedAt.toString())
            .put("expiresAt", issuedAt.plusSeconds(600).toString()).put("signature", "MEUCIQ==")
        answering(200, command.put("deviceId", "device-other").toString()) {
            // A command for device-other is refused as remote_command_policy_invalid.
            assertEquals("remote_command_policy_invalid", assertThrows(IllegalStateException::class.java) { commands.pollRemoteCommand() }.message)
        }
        answering(200, command.put("deviceId", "device-santiago-01").toString()) {
            // A command for this device whose signature doesn't verify is refused as
            // signature_invalid.
            assertEquals("signature_invalid", assertThrows(IllegalStateException::class.java) { commands.pollRemoteCommand() }.message)
        }
        // No command ran, so no completed command id was written to retail_remote_commands.
        assertNull(context.getSharedPreferences("retail_remote_commands", 0).getString("last_completed_command", null))
    }

    /** Runs the block over a store holding a completed cash sale of the stand-in's catalog. */
    private fun withSaleInStore(id: String, block: suspend (RoomRegisterStore) -> Unit) = runBlocking {
        // The catalog is pulled and applied first, so CAFE-250 is in the store before the sale
        // commits.
        val catalog = DeviceApiClient(credential, 1).fetchCatalog()
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val store = RoomRegisterStore(database)
            store.applyMerchandisingSnapshot(catalog.version, catalog.items, catalog.promotions)
            // A session with a 10000 float is opened before the sale is committed.
            store.openSession(CashSession("S1", Instant.now(), 10_000, "operator01", null, null, null, null, null))
            store.commitCompletedSale(sale(id))
            // The block runs before finally closes the database, so all its store calls must
            // finish inside it.
            block(store)
        } finally {
            database.close()
        }
    }

    /** Enrolls this test's device with the stand-in's claim code through activation's claim call. */
    private fun enroll(): String = runBlocking {
        // Each enrollment opens its own database and closes it once the claim returns.
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            (withContext(Dispatchers.IO, claim(RoomRegisterStore(database))) as StoredDeviceCredential).value
        } finally {
            database.close()
        }
    }

    /**
     * Wraps the claim step for the fixed claim code as a suspend block; callers run it on
     * Dispatchers.IO and cast the result to StoredDeviceCredential.
     */
    @Suppress("UNCHECKED_CAST")
    private fun claim(store: RoomRegisterStore) =
        SuspendStep(ApiClient(context, store, RetryPolicy(15)), "CLAIM-SANTIAGO-CENTRO-0001-REGISTER-01", null, 14) as suspend CoroutineScope.() -> Any?

    private fun enrollment() = EnrollmentRecord("tenant-galrebex", "store-santiago-centro", "register-01", "device-santiago-01", "CLP", "America/Santiago", 1, Instant.now())

    /**
     * A cash sale of one CAFE-250 at 5990: 5034 net plus 956 tax, with 10000 tendered and 4010
     * change.
     */
    private fun sale(id: String) = SaleRecord(
        1, id, "idem-$id", "store-santiago-centro", "register-01", LocalDate.parse("2026-12-17"),
        Instant.parse("2026-12-17T12:00:00Z"), "CLP",
        listOf(SaleLine("L1", "CAFE-250", "7801234500019", "Cafe de grano 250 g", 1, 5990, 956, 5990, 5990, 0, null, null, 1_000, UnitOfMeasure.EACH, 0, emptyList())),
        listOf(SaleTender("P1", TenderType.CASH, RefundStatus.APPROVED, 10_000, null)),
        SaleSession(5034, 956, 5990, 10_000, 4010),
        "operator01",
        null,
    )
}
