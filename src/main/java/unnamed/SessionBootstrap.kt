/*
 * Runs the register's startup when invoked as a suspending function. It first settles the
 * enrollment record, taking it from the register store or from the stored device credential, and
 * starts a session when one is found. It then reads the operator, session, licence claim, catalog,
 * policies, device integrity and free storage. All of these are folded into one state update that
 * picks the entry screen and status message, and sync and maintenance work are enqueued last.
 */
package unnamed

import android.os.StatFs
import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker.Companion.enqueueMaintenanceWork
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker.Companion.enqueueSyncWork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class SessionBootstrap(private val owner: RegisterViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val vm = owner
        val context = vm.context
        val edge = vm.registerStore
        // Declared as var because the credential fallback below may replace a null result.
        var enrollment: EnrollmentRecord? = edge.enrollment()
        if (enrollment == null) {
            // Fall back to the enrollment kept alongside the stored device credential.
            val loaded = runCatching { DeviceCredentialSecret(context).load()?.enrollment }.getOrNull()
            enrollment = loaded
            val record = loaded
            // Writing the recovered record back lets later bootstraps find it with
            // edge.enrollment() directly.
            if (record != null) edge.saveEnrollment(record)
        }
        val current = enrollment
        if (current != null) vm.startSession(current)
        // Only the "operator_admin" record counts here; together with enrollment it decides
        // between SIGN_IN and ENROLLMENT.
        val hasOperator = edge.operator("operator_admin") != null
        val session = edge.currentSession()
        // A failed licence load leaves the claim null instead of aborting the bootstrap.
        @Suppress("UNCHECKED_CAST")
        val snapshot = runCatching { withContext(Dispatchers.IO, CredentialLoader(vm, null, 2) as suspend CoroutineScope.() -> Any?) as ClaimResult? }.getOrNull()
        val snapshotResult = edge.snapshot()
        val oldest = edge.oldestPendingAt()
        // An empty query with a limit of 24 loads an unfiltered first page of the catalog.
        val inventory = edge.searchCatalog("", 24)
        val catalog = edge.searchCatalogWithStock("")
        val promotions = edge.promotionRules()
        val fiscal = edge.fiscalPolicy()
        val tender = edge.tenderPolicy()
        val loyalty = edge.loyaltyPolicy()
        val operators = edge.operators()
        val device = IntegrityChecker.verify(context)
        val availableBytes = StatFs(context.filesDir.absolutePath).availableBytes
        // A failed require throws IllegalArgumentException, so the state is never updated and no
        // work is enqueued.
        require(availableBytes >= 0L) { "free_storage_negative" }
        // Below 128 MiB free is critical, below 512 MiB a warning.
        val health = when {
            // For example, 200 MiB free is 209,715,200 bytes, which is at least 134,217,728 but
            // below 536,870,912, so it is reported as WARNING.
            availableBytes < 128L * 1024 * 1024 -> StorageHealth.CRITICAL
            availableBytes < 512L * 1024 * 1024 -> StorageHealth.WARNING
            else -> StorageHealth.HEALTHY
        }
        val storage = StorageStatus(health, availableBytes)
        // update applies the lambda as a compare-and-set loop and may rerun it if the state
        // changes concurrently, so the store reads inside can run more than once.
        vm.state.update { baseline ->
            val defaultReceipt = fiscal?.defaultDocumentType ?: ReceiptType.RECEIPT
            val journalAttempts = vm.paymentAttemptStore.unresolved()
            val pendingGiftCards = vm.database.registerDao().pendingGiftCardCaptureCount()
            val giftCardReviewCount = vm.database.registerDao().giftCardReviewCount()
            val pendingReversals = vm.database.registerDao().pendingGiftCardReversalCount()
            val reversalReviewCount = vm.database.registerDao().giftCardReversalReviewCount()
            baseline.copy(
                loading = false,
                screen = if (enrollment != null && hasOperator) AccessStep.SIGN_IN else AccessStep.ENROLLMENT,
                message = when {
                    // The first matching branch wins, so critical storage hides every later
                    // notice, including a missing enrollment or operator.
                    storage.level == StorageHealth.CRITICAL -> "Almacenamiento crítico · sincroniza y libera espacio"
                    device.level == IntegrityLevel.COMPROMISED -> "Dispositivo restringido · integridad comprometida"
                    enrollment == null -> "Activa esta caja para comenzar"
                    !hasOperator -> "Activación recuperada · crea el PIN administrador"
                    session == null -> "Caja protegida · inicia sesión"
                    else -> "Sesión de caja recuperada"
                },
                enrollment = enrollment,
                sessionOpen = session != null,
                license = snapshot,
                snapshot = snapshotResult,
                oldestPendingAt = oldest,
                catalog = inventory,
                catalogStock = catalog,
                promotionRules = promotions,
                loyaltyPolicy = loyalty,
                operators = operators,
                externalCardEnabled = tender?.externalCardEnabled ?: vm.prefs.getBoolean("external_card_enabled", false),
                cashEnabled = tender?.cashEnabled ?: true,
                externalOtherEnabled = tender?.externalOtherEnabled ?: vm.prefs.getBoolean("external_other_enabled", false),
                externalOtherLabel = tender?.externalOtherLabel ?: vm.prefs.getString("external_other_label", "OTRO MEDIO")
                    ?: "OTRO MEDIO",
                splitCardCashEnabled = tender?.splitCardCashEnabled ?: vm.prefs.getBoolean("external_card_enabled", false),
                tenderPolicyManaged = tender != null,
                giftCardEnabled = tender?.giftCardEnabled ?: false,
                unresolvedPayments = journalAttempts,
                pendingGiftCardCaptures = pendingGiftCards,
                giftCardReviews = giftCardReviewCount,
                pendingGiftCardReversals = pendingReversals,
                giftCardReversalReviews = reversalReviewCount,
                fiscalPolicy = fiscal,
                selectedFiscalDocumentType = defaultReceipt,
                integrity = device,
                storage = storage,
            )
        }
        // Both jobs are enqueued only after the new state has been published.
        enqueueSyncWork(context)
        enqueueMaintenanceWork(context)
    }
}
