/*
 * Drives start-up, device activation, configuration recovery, the background sync pass and the
 * update check against CloudApiStandIn, which start() launches before each test and stop() halts.
 * Each test builds the view model through createRegister, and viewModel() waits until its
 * bootstrap stops loading, so assertions see the settled state. A device is either activated
 * through ClaimLoader during the test or enrolled by enroll() before the view model exists, which
 * sends start-up down the stored-enrollment path. Sync passes build the MeridianSyncWorker class
 * through WorkManager's worker factory, on a WorkManager that start() initializes afresh for each
 * test.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import cl.galrebex.meridian.retailgo.storage.DatabaseSecret
import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret
import cl.galrebex.meridian.retailgo.storage.MeridianDatabase
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker
import cloud.standin.CloudApiStandIn
import java.security.Security
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import keystore.standin.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Start-up, activation and the background sync pass as the program runs them: the view model
 * launches the bootstrap, activation claims the device from the cloud stand-in, and the sync
 * worker runs as WorkManager starts it.
 */
@RunWith(RobolectricTestRunner::class)
class StartupSyncTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Nullable so that a test can stop the cloud early and clear it, leaving stop() nothing to
     * stop twice.
     */
    private var cloud: CloudApiStandIn? = null

    @Before
    fun start() {
        // Security providers are process-wide, so the AndroidKeyStore provider is added only when
        // no earlier test in the JVM has added one.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        cloud = CloudApiStandIn.start()
        // The real WorkManager, initialized on this test's application as its start-up initializer
        // would; the one an earlier test made is let go first.
        WorkManagerImpl.setDelegate(null)
        // WorkManager.initialize refuses to run while a default instance exists, so the static
        // sDefaultInstance field is cleared by reflection first.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(context, Configuration.Builder().build())
    }

    @After
    fun stop() {
        cloud?.stop()
        // Clears the delegate again so that the next test's start() begins with no WorkManager
        // override.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun activationReachesSignInWithTheAdministratorBehindTheLicenceGate() = runBlocking {
        val vm = viewModel()
        // A device with nothing stored starts on the enrollment screen.
        assertEquals(SaleTab.ENROLLMENT, vm.stateHolder.value.screen)
        assertEquals("Activa esta caja para comenzar", vm.stateHolder.value.message)

        // A malformed claim code is refused as claim_invalid, and the same view model still takes
        // the valid claim below.
        val short = runCatching { ClaimLoader(vm, "CLAIM-0001", "4321").load() }
        assertEquals("claim_invalid", short.exceptionOrNull()?.message)

        // The second argument becomes the administrator PIN, since activatedWithASaleAndAClosure
        // later signs in operator_admin with the same 4321.
        ClaimLoader(vm, CLAIM, "4321").load()
        val state = vm.stateHolder.value
        assertEquals(SaleTab.SIGN_IN, state.screen)
        assertEquals("Caja activada · inicia sesión", state.message)
        assertEquals("device-santiago-01", state.enrollment?.deviceId)
        assertEquals(listOf("operator_admin"), state.operators.map { it.operatorId })
        assertEquals(OperatorRole.ADMIN, vm.registerStore.operator("operator_admin")?.role)
        assertTrue(state.catalog.any { it.sku == "CAFE-250" })
        // The stand-in refuses the licence: it is kept, and selling stays blocked.
        assertFalse(checkNotNull(state.license).active)
        assertEquals("Licencia restringida o reloj fuera de rango", state.blockReason())
        // The session service is started even though the licence is refused.
        assertNotNull(vm.session)
    }

    @Test
    fun startUpWithAStoredEnrollmentStartsTheSessionAndQueuesTheSync() {
        // The enrollment is stored before the view model exists, so its bootstrap finds it.
        enroll()
        val vm = viewModel()
        val state = vm.stateHolder.value
        assertEquals("store-santiago-centro", state.enrollment?.storeId)
        assertNotNull(vm.session)
        // Enrolled, but no administrator yet: the recovery step comes next.
        assertEquals(SaleTab.ENROLLMENT, state.screen)
        assertEquals("Activación recuperada · crea el PIN administrador", state.message)
        // The future for the unique work is awaited for at most 10 seconds before get throws.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("meridian-sale-outbox").get(10, TimeUnit.SECONDS)
        assertTrue(work.isNotEmpty())
    }

    @Test
    fun recoveryPullsTheConfigurationAgain() = runBlocking {
        enroll()
        val vm = viewModel()
        // Starting from a stored enrollment alone leaves the catalog empty until recovery pulls
        // the configuration.
        assertTrue(vm.stateHolder.value.catalog.isEmpty())
        // Recovery takes the administrator PIN 4321 and, as the assertions show, recreates
        // operator_admin with the catalog and the licence.
        DeviceConfigRecoveryAction("4321", vm)()
        val state = vm.stateHolder.value
        assertEquals(SaleTab.SIGN_IN, state.screen)
        assertEquals("Configuración recuperada · inicia sesión", state.message)
        assertTrue(state.catalog.any { it.sku == "CAFE-250" })
        assertFalse(checkNotNull(state.license).active)
        assertEquals(OperatorRole.ADMIN, vm.registerStore.operator("operator_admin")?.role)
    }

    @Test
    fun syncPassPushesTheSaleAndTheClosureAndPullsTheRefusedLicence() = runBlocking {
        val vm = activatedWithASaleAndAClosure()
        // One sale and one cash closure wait in their outboxes before the pass; 10 is only a read
        // limit.
        assertEquals(1, vm.registerStore.pendingOutbox(10).size)
        assertEquals(1, vm.registerStore.pendingCashClosureOutbox(10).size)

        // A successful pass drains both outboxes, pulls the catalog and stores the licence through
        // DeviceLicensePolicySecret, where it reads back inactive with status refused.
        assertEquals(ListenableWorker.Result.success(), runSyncWorker())
        assertTrue(vm.registerStore.pendingOutbox(10).isEmpty())
        assertTrue(vm.registerStore.pendingCashClosureOutbox(10).isEmpty())
        assertTrue(vm.registerStore.searchCatalog("CAFE-250", 10).isNotEmpty())
        val licence = checkNotNull(DeviceLicensePolicySecret(context).load())
        assertFalse(licence.active)
        assertEquals("refused", licence.status)
    }

    @Test
    fun syncPassAgainstAnUnavailableCloudLeavesTheOutboxesPending() = runBlocking {
        val vm = activatedWithASaleAndAClosure()
        cloud!!.stop()
        cloud = null
        val result = answering(503, "{}") { runSyncWorker() }
        // After the 503, the worker asks for a retry, the sale entry stays pending with one
        // attempt counted, and the closure stays queued.
        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(1, vm.registerStore.pendingOutbox(10).single().attempts)
        assertEquals(1, vm.registerStore.pendingCashClosureOutbox(10).size)
    }

    @Test
    fun updateCheckFindsNoneAndTheResultReceiverHearsTheInstaller() {
        val credential = enroll()
        // With no update found, checkAndInstall stores no pending_session_id and opens no
        // installer session.
        AppUpdater(context, 1).checkAndInstall(credential.value)
        val updates = context.getSharedPreferences("retail_updates", 0)
        assertFalse(updates.contains("pending_session_id"))
        assertTrue(context.packageManager.packageInstaller.mySessions.isEmpty())

        // The installer's result comes back under the action AppUpdater commits with.
        context.sendBroadcast(
            Intent("cl.galrebex.meridian.retailgo.UPDATE_RESULT").setPackage(context.packageName)
                .putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS),
        )
        // Idling the main looper delivers the broadcast, whose receiver stores the status under
        // last_status; −1 is only the read default.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PackageInstaller.STATUS_SUCCESS, updates.getInt("last_status", -1))
    }

    /** Activates through ClaimLoader, sells one item for cash as the service records it and closes the register. */
    private suspend fun activatedWithASaleAndAClosure(): RegisterViewModel {
        val vm = viewModel()
        ClaimLoader(vm, CLAIM, "4321").load()
        // Signs in the administrator with the PIN that activation set.
        BarcodeLookup(vm, "operator_admin", "4321").run()
        vm.openRegister(10_000)
        val cafe = vm.registerStore.searchCatalog("CAFE-250", 1).single()
        val lines = vm.priceCart(listOf(CartLine(cafe)), emptyList()).flatMap { vm.saleLines(it) }
        val sale = checkNotNull(vm.session).completeSale(lines, listOf(TenderInput(TenderType.CASH, 10_000, null)), "operator_admin", null)
        // Declares the 10,000 fund plus the sale's gross, since 10,000 tendered minus the change
        // leaves exactly the gross in the drawer. No denomination counts are given.
        CloseShift(vm, 10_000 + sale.totals.grossMinor, arrayListOf(), LinkedHashMap()).invoke()
        return vm
    }

    /** The view model as the activity's factory builds it, once its start-up bootstrap has run. */
    private fun viewModel(): RegisterViewModel {
        val vm = createRegister()
        // Polls for up to 20 seconds, idling the main looper every 10 ms so anything queued on it
        // can run; past the deadline, check throws bootstrap_timeout.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (vm.stateHolder.value.loading) {
            check(System.nanoTime() < deadline) { "bootstrap_timeout" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm
    }

    /** Claims the stand-in's code before the program starts, as an earlier activation leaves the device. */
    @Suppress("UNCHECKED_CAST")
    private fun enroll(): StoredDeviceCredential = runBlocking {
        // Opens the encrypted database with the key that DatabaseSecret loads or creates, and the
        // finally closes it however the claim ends.
        val database = MeridianDatabase.encrypted(context, DatabaseSecret(context).loadOrCreate())
        try {
            val claim = SuspendStep(ApiClient(context, RoomRegisterStore(database), RetryPolicy(15)), CLAIM, null, 14)
            // SuspendStep is cast to a suspend block and run on Dispatchers.IO, and its result is
            // taken as the stored credential that the update test hands to AppUpdater.
            withContext(Dispatchers.IO, claim as suspend CoroutineScope.() -> Any?) as StoredDeviceCredential
        } finally {
            database.close()
        }
    }

    /** Starts the sync worker as WorkManager does: built by its worker factory, run through startWork. */
    private fun runSyncWorker(): ListenableWorker.Result {
        // One thread serves as both the worker's background executor and its task executor, and it
        // is shut down once the result is in.
        val executor = Executors.newSingleThreadExecutor()
        try {
            val factory = object : WorkerFactory() {
                // Returning null makes createWorkerWithDefaultFallback build MeridianSyncWorker
                // itself by reflection, through its Context and WorkerParameters constructor.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
            }
            // Progress and foreground updates are not expected, so either callback throws if the
            // worker uses it.
            val parameters = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
                Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
                { _, _, _ -> error("progress_unused") }, { _, _, _ -> error("foreground_unused") },
            )
            val worker = factory.createWorkerWithDefaultFallback(context, MeridianSyncWorker::class.java.name, parameters)
            // startWork returns a future, and the pass gets up to 120 seconds before get throws a
            // TimeoutException.
            return worker.startWork().get(120, TimeUnit.SECONDS)
        } finally {
            executor.shutdown()
        }
    }

    private companion object {
        /**
         * The claim code that both ClaimLoader in the tests and enroll() present to the cloud.
         */
        const val CLAIM = "CLAIM-SANTIAGO-CENTRO-0001-REGISTER-01"
    }
}
