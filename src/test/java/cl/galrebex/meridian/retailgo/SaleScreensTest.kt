package cl.galrebex.meridian.retailgo

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.security.Security
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import keystore.standin.AndroidKeyStoreStandIn
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowStatFs
import unnamed.CartLine
import unnamed.AmountLabel
import unnamed.ComposableContent
import unnamed.DialogSlotFunction
import unnamed.LabelContent
import unnamed.ReceiptFormatter
import unnamed.RefundStatus
import unnamed.SaleLine
import unnamed.SaleRecord
import unnamed.SaleSession
import unnamed.SaleTender
import unnamed.StockedProduct
import unnamed.TenderType
import unnamed.CatalogItem
import unnamed.EnrollmentRecord
import unnamed.InputSubmitAction
import unnamed.ModifierGroup
import unnamed.OperatorSecurityPolicy
import unnamed.PriceRule
import unnamed.RegisterViewModel
import unnamed.SaleTab
import unnamed.UnitOfMeasure
import unnamed.ViewModelAction
import unnamed.copy
import unnamed.pt0

/**
 * The sale screens, behind the licence gate: the cloud stand-in refuses the licence, so each test
 * begins where the earlier steps leave the register (activated, the administrator signed in, the
 * cart seeded as scanning leaves it; never a licence). MainActivity shows the screens, driven
 * through the Compose semantics tree; a control the gate disables is tested by running the action
 * object the screen builds for it.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
// A register's screen, wide and tall enough for the ticket's list beside its totals.
@Config(qualifiers = "w1280dp-h800dp")
class SaleScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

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

    @Test
    fun theCartShowsItsLinesAndTheStepperChangesQuantityAndTotals() {
        saleWith(CartLine(COFFEE))
        assertTrue(texts().contains("Café molido 250 g"))
        assertTrue(texts().contains("CAFE-250"))
        assertTrue(texts().contains("$ 4.990"))
        // The line's row (SalesReceiptContent) shows its unit price by the unit.
        assertTrue(texts().contains("$ 4.990 / un"))

        click("+")
        settle { texts().contains("$ 9.980") }
        assertEquals(2, viewModel().stateHolder.value.cart.single().quantity)
        assertEquals(9_980L, viewModel().stateHolder.value.cartTotal())

        click("−")
        settle { viewModel().stateHolder.value.cart.single().quantity == 1 }
        settle { !texts().contains("$ 9.980") }
        // One less from a single unit takes the line out of the ticket.
        click("−")
        settle { texts().contains("SIN ARTÍCULOS REGISTRADOS") }
        assertTrue(viewModel().stateHolder.value.cart.isEmpty())
    }

    @Test
    fun aCouponCodeIsAppliedAndAMalformedOneRefused() {
        saleWith(CartLine(COFFEE))
        click("CUPÓN")
        settle { texts().contains("CUPONES") }
        type("Código de cupón", "promo-10")
        // The field keeps the code upper case, as the coupon is applied.
        assertTrue(texts().contains("PROMO-10"))
        val vm = viewModel()
        vm.launch { vm.applyCoupon("promo-10") }
        settle { vm.stateHolder.value.activeCoupons.contains("PROMO-10") }
        assertEquals("Cupón PROMO-10 aplicado", vm.stateHolder.value.message)

        vm.launch { vm.applyCoupon("!x") }
        settle { vm.stateHolder.value.message == "coupon_invalid" }
        assertEquals(setOf("PROMO-10"), vm.stateHolder.value.activeCoupons)
    }

    @Test
    fun checkoutIsGatedAndItsActionIsRefusedWithoutALicence() {
        saleWith(CartLine(COFFEE, quantity = 2))
        // The licence is refused: the checkout button is disabled, so the action it runs is run
        // as the screen builds it.
        assertFalse(enabled("PROCESAR COBRO"))
        val vm = viewModel()
        ViewModelAction(vm, 7).invoke()
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        assertEquals(SaleTab.SALE, vm.stateHolder.value.screen)
        assertEquals(2, vm.stateHolder.value.cart.single().quantity)
        assertEquals(null, vm.stateHolder.value.lastSale)
    }

    @Test
    fun aPriceChangeNeedsASupervisorPin() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        val admin = vm.stateHolder.value.operators.first { it.active }.operatorId
        val done = arrayOf(false)
        val onDone = object : unnamed.b60 { override fun a(): Any { done[0] = true; return Unit } }
        fun state(value: Any?) = pt0(androidx.compose.runtime.mutableStateOf(value))
        // "Cambiar precio": the new unit price of the line, authorized by the administrator's PIN.
        InputSubmitAction(vm, onDone, state(true), state("CAFE-250"), state("3990"), state(admin), state("4321"), state("1")).invoke()
        settle { vm.stateHolder.value.cart.single().unitPrice == 3_990L }
        assertTrue(done[0])
        settle { texts().contains("$ 3.990") }
        // A wrong PIN leaves the price as it is.
        InputSubmitAction(vm, onDone, state(true), state("CAFE-250"), state("1000"), state(admin), state("0000"), state("1")).invoke()
        settle { vm.stateHolder.value.message == "operator_authentication_failed" }
        assertEquals(3_990L, vm.stateHolder.value.cart.single().unitPrice)
    }

    @Test
    fun theProductCardsShowTheCatalogAndATapIsGated() {
        saleWith(CartLine(COFFEE))
        // The catalog with its stock, as the start-up's catalog pull leaves it.
        viewModel().state.update { it.copy(catalogStock = listOf(StockedProduct(COFFEE, 3))) }
        settle { texts().contains("STOCK 3 · BAJO") }
        assertTrue(texts().contains("CAFÉ"))
        val stock = "STOCK 3 · BAJO"
        // The licence is refused: the tap that adds the product is answered with the gate's reason.
        click(stock)
        val vm = viewModel()
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        assertEquals(1, vm.stateHolder.value.cart.single().quantity)
    }

    @Test
    fun theReceiptReprintsAndStartsTheNextSale() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        // The receipt screen as a completed sale leaves it (a sale is completed behind the licence gate).
        val sale = SaleRecord(
            1, "sale-1", "idem-1", "STORE-SANTIAGO-CENTRO", "REGISTER-01", LocalDate.now(), Instant.now(), "CLP",
            listOf(SaleLine("L1", "CAFE-250", "7801", "Café molido 250 g", 1, 4_990, 797, 4_990, 4_990, 0, null, null, 1_000, UnitOfMeasure.EACH, 0, emptyList())),
            listOf(SaleTender("P1", TenderType.CASH, RefundStatus.APPROVED, 5_000, null)),
            SaleSession(4_193, 797, 4_990, 5_000, 10),
            "operator01",
            null,
        )
        vm.state.update { it.copy(screen = SaleTab.RECEIPT, cart = emptyList(), lastSale = sale, receipt = ReceiptFormatter.saleReceipt(sale)) }
        settle { texts().contains("SIGUIENTE ACCIÓN") && texts().contains("REIMPRIMIR") && texts().contains("DEVOLUCIÓN") }

        // No USB printer here: the reprint is tried and its failure shown.
        click("REIMPRIMIR")
        settle { vm.stateHolder.value.message?.startsWith("print_failed:") == true }

        click("INICIAR NUEVA VENTA")
        settle { vm.stateHolder.value.screen == SaleTab.SALE && texts().contains("TICKET DE VENTA") }
        assertTrue(vm.stateHolder.value.cart.isEmpty())
    }

    /**
     * The chip and section labels ([LabelContent]), the text field's restart lambda
     * ([DialogSlotFunction]) and the amount initialisers ([AmountLabel]), shown in MainActivity's
     * window on their own: no screen in the build composes them yet.
     */
    @Test
    fun theLabelsAndTheFieldRestartLambdaShowAndTheAmountInitialisersSplit() {
        launch()
        var typed: Any? = null
        controller.get().setContent {
            Column {
                ComposableContent.run(LabelContent("Caja abierta", 1), null, currentComposer)
                ComposableContent.run(LabelContent("Pagos", 3), null, currentComposer)
                ComposableContent.run(LabelContent("efectivo", 8), null, currentComposer)
                ComposableContent.run(DialogSlotFunction("", { value: Any? -> typed = value }, "Monto", 0, 1), null, currentComposer)
            }
        }
        settle { field("Monto") != null }
        assertTrue(texts().toString(), texts().containsAll(listOf("✓ Caja abierta", "Pagos", "EFECTIVO")))
        type("Monto", "5000")
        assertEquals("5000", typed)
        // The whole amount, its half and the rest after halving.
        assertEquals(listOf("5", "2", "3"), (0..2).map { (AmountLabel(it, 5L).invoke() as pt0).value })
    }

    /** The sale screen with the cart as scanning would leave it, the administrator signed in. */
    private fun saleWith(vararg lines: CartLine) {
        activate()
        signIn()
        val vm = viewModel()
        vm.state.update { it.copy(screen = SaleTab.SALE, cart = vm.priceCart(lines.toList(), it.promotionRules)) }
        settle { texts().contains("TICKET DE VENTA") && texts().contains(lines.first().item.description) }
    }

    // ---- the program driven as a user would ----

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    private fun viewModel(): RegisterViewModel = controller.get().viewModel.value as RegisterViewModel

    /**
     * Leaves the terminal activated, as the activation step leaves it (activation itself runs
     * against the cloud stand-in in its own test): an enrollment, the catalog, the administrator
     * with PIN 4321 and the sign-in screen.
     */
    private fun activate() {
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
    private fun signIn() {
        type("PIN de operador", "4321")
        click("Ingresar al punto de venta")
        settle { viewModel().stateHolder.value.screen != SaleTab.SIGN_IN && texts().contains(MENU) }
    }


    private companion object {
        /** A catalog item, as the catalog pull leaves it. */
        val COFFEE = CatalogItem(
            "CAFE-250", "7801234500017", "Café molido 250 g", 4_990, 1900, 10, "cafe", "Café", 5, true, null, 0, null, null,
            emptyList<String>(), null, null, UnitOfMeasure.EACH, 0, emptyList<PriceRule>(), emptyList<ModifierGroup>(),
        )

        /** The header's menu button. */
        const val MENU = "OPERACIONES  ☰"
    }
}
