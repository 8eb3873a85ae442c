package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import java.time.Instant
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The view model as MainActivity creates it, over a store holding [items], the policy, the
 * administrator, a cashier (`cashier-01`, PIN 1111), a supervisor (`supervisor-01`, PIN 2222) and an
 * enrollment, with its session started.
 */
@Suppress("UNCHECKED_CAST")
suspend fun startRegister(vararg items: CatalogItem): RegisterViewModel {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ShadowStatFs.registerStats(activity.filesDir, 1_000_000, 1_000_000, 1_000_000)
    val vm = ViewModelLazy(
        ClassLiterals.of(RegisterViewModel::class.java),
        ActivityStoreProvider(activity, 0) as () -> ViewModelStore,
        ActivityFactory(activity, 6) as () -> ViewModelProvider.Factory,
        ActivityStoreProvider(activity, 1) as () -> CreationExtras,
    ).value
    val store = vm.registerStore
    store.applyMerchandisingSnapshot(1, items.toList(), emptyList())
    store.applyOperatorSecurityPolicy(OperatorSecurityPolicy(1, 4, 8, 2, 300, 210_000, Instant.now()))
    vm.ensureAdminOperator("9876")
    val policy = store.operatorSecurityPolicy()
    store.replaceOperators(
        store.operators() + listOf(
            OperatorRecord("cashier-01", "Ana", OperatorRole.CASHIER, policy.hash("1111"), true),
            OperatorRecord("supervisor-01", "Beto", OperatorRole.SUPERVISOR, policy.hash("2222"), true),
        ),
    )
    val enrollment = EnrollmentRecord("tenant-galrebex", "store-santiago-centro", "register-01", "device-santiago-01", "CLP", "America/Santiago", 1, Instant.now())
    store.saveEnrollment(enrollment)
    vm.startSession(enrollment)
    shadowOf(Looper.getMainLooper()).idle()
    return vm
}

/** Signs the operator in by PIN and opens the register with the fund, as the sign-in and opening screens do. */
suspend fun RegisterViewModel.signInAndOpen(operatorId: String, pin: String, fund: Long) {
    BarcodeLookup(this, operatorId, pin).run()
    openRegister(fund)
}

fun catalogItem(sku: String, price: Long, rules: List<PriceRule> = emptyList()) = CatalogItem(
    sku, "780$sku", "Item $sku", price, 1900, 10, "general", "General", 5, true, null, 0, null, null,
    emptyList<String>(), null, null, UnitOfMeasure.EACH, 0, rules, emptyList<ModifierGroup>(),
)
