/*
 * Activates a register from a claim token. After checking the token's length, it exchanges the
 * token for a session off the main thread. It then fetches merchandising, license status and
 * fiscal, barcode and tender policies, where any failure just yields null. Each fetched policy is
 * written into the register store before the session starts. Finally it publishes one combined
 * state by compare-and-set and, once that wins, schedules background work.
 */
package unnamed

import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClaimLoader(
    private val viewModel: RegisterViewModel,
    private val claimToken: String,
    private val serialNumber: String
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun load() {
        // A token shorter than 32 characters after trimming is reported and ends the load with no
        // state touched; a 31-character token stops here.
        if (claimToken.trim().length < 32) {
            ErrorReporter.report("claim_invalid")
            return
        }
        Analytics.instance.recordSerial(serialNumber)
        val api = ApiClient(viewModel.context, viewModel.registerStore, RetryPolicy(15))
        // Not wrapped in runCatching, so a failed fetch or a non-Session result propagates out of
        // load and nothing below runs.
        val s = withContext(Dispatchers.IO, SuspendStep(api, claimToken.trim(), null, 14) as suspend CoroutineScope.() -> Any?) as Session
        viewModel.ensureAdminOperator(serialNumber)
        // Any exception or failed cast becomes null, and the store update for this step is
        // skipped.
        val merch = runCatching { withContext(Dispatchers.IO, RepositoryLoader(s, null, 3) as suspend CoroutineScope.() -> Any?) as Catalog }.getOrNull()
        if (merch != null) {
            viewModel.registerStore.applyMerchandisingSnapshot(merch.version, merch.items, merch.promotions)
        }
        // Read after the merchandising snapshot is applied, so these 24 entries reflect it when it
        // was fetched.
        val catalog = viewModel.registerStore.searchCatalog("", 24)
        val claim = runCatching { withContext(Dispatchers.IO) { viewModel.fetchLicenseStatus(s) } }.getOrNull()
        val fiscal = runCatching { withContext(Dispatchers.IO, RepositoryLoader(s, null, 2) as suspend CoroutineScope.() -> Any?) as FiscalPolicy }.getOrNull()
        if (fiscal != null) {
            viewModel.registerStore.applyFiscalPolicy(fiscal)
        }
        val barcode = runCatching { withContext(Dispatchers.IO, RepositoryLoader(s, null, 0) as suspend CoroutineScope.() -> Any?) as BarcodePolicy }.getOrNull()
        if (barcode != null) {
            viewModel.registerStore.applyEmbeddedBarcodePolicy(barcode)
        }
        val tender = runCatching { withContext(Dispatchers.IO, RepositoryLoader(s, null, 1) as suspend CoroutineScope.() -> Any?) as TenderPolicy }.getOrNull()
        if (tender != null) {
            viewModel.registerStore.applyTenderPolicy(tender)
        }
        viewModel.startSession(s.enrollment)
        // Read after applyTenderPolicy, so it holds the policy just applied, or the store's
        // existing one if that fetch failed.
        val policyTender = viewModel.registerStore.tenderPolicy()
        // Retry until the state update wins the compare-and-set.
        while (true) {
            // Rebuilt from the current value on each attempt, so concurrent changes to other
            // fields are kept.
            val old = viewModel.state.value
            val next = old.copy(
                screen = SaleTab.SIGN_IN,
                message = if (claim == null) "Caja activada \u00b7 esperando pol\u00edtica de licencia" else "Caja activada \u00b7 inicia sesi\u00f3n",
                enrollment = s.enrollment,
                license = claim,
                catalog = catalog,
                promotionRules = viewModel.registerStore.promotionRules(),
                catalogStock = viewModel.registerStore.searchCatalogWithStock(""),
                operators = viewModel.registerStore.operators(),
                fiscalPolicy = fiscal
            )
            // The background work is scheduled once, only after the update wins.
            if (viewModel.state.compareAndSet(old, RegisterViewModel.applyPolicy(next, policyTender))) {
                MeridianSyncWorker.enqueueSyncWork(viewModel.context)
                MeridianSyncWorker.enqueueMaintenanceWork(viewModel.context)
                break
            }
        }
    }
}
