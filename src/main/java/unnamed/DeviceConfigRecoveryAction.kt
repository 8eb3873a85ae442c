/*
 * Rebuilds a register's working state for a device that is already enrolled. It reads the
 * enrollment and a first catalog page from the local store, and can refresh the catalog, license,
 * fiscal, barcode and tender policies from the remote API. It then starts a session, publishes
 * everything to the view model's state on the sign-in screen, and schedules background sync and
 * maintenance work. Store writes happen before the state update, so the published state shows
 * whatever the remote calls managed to apply. It is a suspend function, so it must run inside a
 * coroutine.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import cl.galrebex.meridian.retailgo.sync.MeridianSyncWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class DeviceConfigRecoveryAction(
    private val deviceId: String,
    private val viewModel: RegisterViewModel,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        Analytics.trackRecovery(deviceId)
        val store: RoomRegisterStore = viewModel.registerStore
        // Throws IllegalStateException when no enrollment is stored, before admin setup or any
        // network call.
        val enrollment = store.enrollment() ?: error("device_not_enrolled")
        viewModel.ensureAdminOperator(deviceId)
        // An empty query with limit 24 loads a first page of items, which is reloaded only if a
        // merchandising snapshot is applied below.
        var records: List<CatalogItem> = store.searchCatalog("", 24)
        // Starts from the license already in state, so a failed remote check leaves it unchanged.
        var sync: ClaimResult? = viewModel.state.value.license
        val credential: StoredDeviceCredential? = withContext(Dispatchers.IO) {
            viewModel.loadScopedRetailCredential()
        }
        // Remote sync only runs with a stored credential and a configured endpoint;
        // every remote fetch is best-effort and a failure keeps the local data.
        if (credential != null && !"https://retail-api.example".isBlank()) {
            // Each fetch is wrapped on its own, so one failing request does not stop the others.
            val merchandising = runCatching {
                withContext(Dispatchers.IO) { DeviceApiClient(credential.value, 1).fetchCatalog() }
            }.getOrNull()
            if (merchandising != null) {
                store.applyMerchandisingSnapshot(
                    merchandising.version,
                    merchandising.items,
                    merchandising.promotions,
                )
                records = store.searchCatalog("", 24)
            }
            sync = runCatching {
                withContext(Dispatchers.IO) { viewModel.fetchLicenseStatus(credential) }
            }.getOrNull() ?: sync
            val fiscal = runCatching {
                withContext(Dispatchers.IO) { DeviceApiClient(credential.value, 3).fetchFiscalPolicy() }
            }.getOrNull()
            if (fiscal != null) {
                store.applyFiscalPolicy(fiscal)
            }
            val barcode = runCatching {
                withContext(Dispatchers.IO) { DeviceApiClient(credential.value, 2).fetchEmbeddedBarcodePolicy() }
            }.getOrNull()
            if (barcode != null) {
                store.applyEmbeddedBarcodePolicy(barcode)
            }
            val tender = runCatching {
                withContext(Dispatchers.IO) { DeviceApiClient(credential.value, 16).fetchTenderPolicy() }
            }.getOrNull()
            if (tender != null) {
                store.applyTenderPolicy(tender)
            }
        }
        viewModel.startSession(enrollment)
        // Read after the remote writes, so it includes any tender policy applied above.
        val tenderPolicy = store.tenderPolicy()
        viewModel.state.update {
            val next = it.copy(
                screen = ScreenType.SIGN_IN,
                message = "Configuraci\u00f3n recuperada \u00b7 inicia sesi\u00f3n",
                enrollment = enrollment,
                catalog = records,
                operators = store.operators(),
                license = sync,
                promotionRules = store.promotionRules(),
                fiscalPolicy = store.fiscalPolicy(),
            )
            // applyPolicy derives the final state from the copied state and the tender policy;
            // update may rerun this lambda if the state changes concurrently.
            RegisterViewModel.applyPolicy(next, tenderPolicy)
        }

        // Background work is enqueued only after the new state has been published.
        MeridianSyncWorker.enqueueSyncWork(viewModel.context)
        MeridianSyncWorker.enqueueMaintenanceWork(viewModel.context)
    }
}
