package cl.galrebex.meridian.retailgo

import android.content.Context
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.security.Security
import java.time.Instant
import keystore.standin.AndroidKeyStoreStandIn
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import unnamed.CatalogItem
import unnamed.EnrollmentRecord
import unnamed.ModifierGroup
import unnamed.OperatorSecurityPolicy
import unnamed.PriceRule
import unnamed.RegisterViewModel
import unnamed.SaleTab
import unnamed.UnitOfMeasure
import unnamed.copy

/**
 * What the screen tests share: the device as the app's start-up leaves it, the real MainActivity,
 * and the terminal activated and signed in as the steps before leave it.
 */
@OptIn(InternalComposeUiApi::class)
abstract class RegisterScreenTest {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected lateinit var controller: ActivityController<MainActivity>

    @Before
    fun start() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        ShadowStatFs.registerStats(context.filesDir, 1_000_000, 1_000_000, 1_000_000)
        // WorkManager as its start-up initializer sets it up on the device; the one an earlier test
        // made is let go first.
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManager.initialize(context, Configuration.Builder().build())
        freshUiDispatcher()
        // Infinite animations (a popup's position polling, each frame) are held, as Compose's test
        // rule holds them: under Robolectric they would keep the main looper from ever idling.
        WindowRecomposerPolicy.setFactory { root -> root.createLifecycleAwareWindowRecomposer(HeldInfiniteAnimations) }
    }

    private object HeldInfiniteAnimations : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }

    @After
    fun stop() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        if (::controller.isInitialized) controller.pause().stop().destroy()
        WorkManagerImpl.setDelegate(null)
    }

    // ---- the program driven as a user would ----

    protected fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    protected fun viewModel(): RegisterViewModel = controller.get().viewModel.value as RegisterViewModel

    /**
     * Leaves the terminal activated, as the activation step leaves it (activation itself runs
     * against the cloud stand-in in its own test): an enrollment, the catalog, the administrator
     * with PIN 4321 and the sign-in screen.
     */
    protected fun activate() {
        launch()
        val vm = viewModel()
        settle { !vm.stateHolder.value.loading }
        val enrollment = EnrollmentRecord("tenant-1", "STORE-SANTIAGO-CENTRO", "REGISTER-01", "device-1", "CLP", "America/Santiago", 1, Instant.now())
        runBlocking {
            vm.registerStore.applyOperatorSecurityPolicy(OperatorSecurityPolicy(1, 4, 8, 2, 300, 210_000, Instant.now()))
            vm.registerStore.applyMerchandisingSnapshot(1, listOf(COFFEE), emptyList())
            vm.ensureAdminOperator("4321")
            vm.registerStore.saveEnrollment(enrollment)
            vm.startSession(enrollment)
            val operators = vm.registerStore.operators()
            vm.state.update { it.copy(screen = SaleTab.SIGN_IN, enrollment = enrollment, operators = operators, message = "Caja activada · inicia sesión") }
        }
        settle { texts().contains("Ingresar al punto de venta") }
    }

    /** Signs the administrator in through the sign-in screen. */
    protected fun signIn() {
        type("PIN de operador", "4321")
        click("Ingresar al punto de venta")
        settle { viewModel().stateHolder.value.screen != SaleTab.SIGN_IN && texts().contains(MENU) }
    }

    companion object {
        /** A catalog item, as the catalog pull leaves it. */
        val COFFEE = CatalogItem(
            "CAFE-250", "7801234500017", "Café molido 250 g", 4_990, 1900, 10, "cafe", "Café", 5, true, null, 0, null, null,
            emptyList<String>(), null, null, UnitOfMeasure.EACH, 0, emptyList<PriceRule>(), emptyList<ModifierGroup>(),
        )

        /** The header's menu button. */
        const val MENU = "OPERACIONES  ☰"
    }
}
