package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import java.time.Instant
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The view model as MainActivity creates it, over a store holding [items], the policy, the
 * administrator, a cashier (`cashier-01`, PIN 1111), a supervisor (`supervisor-01`, PIN 2222) and an
 * enrollment, with its session started.
 */
suspend fun startRegister(vararg items: CatalogItem): RegisterViewModel {
    val vm = createRegister()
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

/** The view model as MainActivity creates it (its start-up bootstrap launched). */
@Suppress("UNCHECKED_CAST")
fun createRegister(): RegisterViewModel {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ShadowStatFs.registerStats(activity.filesDir, 1_000_000, 1_000_000, 1_000_000)
    return ViewModelLazy(
        ClassLiterals.of(RegisterViewModel::class.java),
        ActivityStoreProvider(activity, 0) as () -> ViewModelStore,
        ActivityFactory(activity, 6) as () -> ViewModelProvider.Factory,
        ActivityStoreProvider(activity, 1) as () -> CreationExtras,
    ).value
}

/** Runs the block while a server under the cloud's name answers every call with this status and body. */
fun <T> answering(status: Int, body: String, block: () -> T): T {
    val keyStore = KeyStore.getInstance("PKCS12")
    FileInputStream("target/cloud-standin/server.p12").use { keyStore.load(it, "standin".toCharArray()) }
    val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
    keys.init(keyStore, "standin".toCharArray())
    val tls = SSLContext.getInstance("TLS")
    tls.init(keys.keyManagers, null, null)
    val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 4)
    server.httpsConfigurator = HttpsConfigurator(tls)
    server.createContext("/") { exchange ->
        exchange.requestBody.readAllBytes()
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    try {
        return block()
    } finally {
        server.stop(0)
    }
}

/** Signs the operator in by PIN and opens the register with the fund, as the sign-in and opening screens do. */
suspend fun RegisterViewModel.signInAndOpen(operatorId: String, pin: String, fund: Long) {
    BarcodeLookup(this, operatorId, pin).run()
    openRegister(fund)
}

fun catalogItem(sku: String, price: Long, rules: List<PriceRule> = emptyList(), unit: UnitOfMeasure = UnitOfMeasure.EACH) = CatalogItem(
    sku, "780$sku", "Item $sku", price, 1900, 10, "general", "General", 5, true, null, 0, null, null,
    emptyList<String>(), null, null, unit, if (unit == UnitOfMeasure.EACH) 0 else 3, rules, emptyList<ModifierGroup>(),
)
