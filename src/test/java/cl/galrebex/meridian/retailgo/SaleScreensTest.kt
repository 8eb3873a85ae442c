package cl.galrebex.meridian.retailgo

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
import unnamed.CustomerRecord
import unnamed.LoyaltyAccount
import unnamed.LoyaltyPolicy
import unnamed.PermissionState
import unnamed.InputSubmitAction
import unnamed.ColorContentLambda
import unnamed.DispatchTask
import unnamed.ModifierGroup
import unnamed.ModifierOption
import unnamed.ModifierSelection
import unnamed.ModifierSelectionKey
import unnamed.SummaryRow
import unnamed.TwoArgLambda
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
class SaleScreensTest : RegisterScreenTest() {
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
        click("APLICAR")
        settle { vm.stateHolder.value.activeCoupons.contains("PROMO-10") }
        assertEquals("Cupón PROMO-10 aplicado", vm.stateHolder.value.message)

        type("Código de cupón", "!x")
        click("APLICAR")
        settle { vm.stateHolder.value.message == "coupon_invalid" }
        assertEquals(setOf("PROMO-10"), vm.stateHolder.value.activeCoupons)
    }

    @Test
    fun theCashPaymentShowsChangeAndItsConfirmationIsRefusedWithoutALicence() {
        val vm = paymentPanelFor(CartLine(COFFEE, quantity = 2))
        // The cash branch: what was handed over, against the 9.980 due.
        type("Efectivo recibido", "5000")
        settle { texts().contains("FALTA") && texts().contains("$ 4.980") }
        assertFalse(enabled("CONFIRMAR PAGO EN EFECTIVO"))
        type("Efectivo recibido", "10000")
        settle { texts().contains("VUELTO") && texts().contains("$ 20") }
        assertTrue(enabled("CONFIRMAR PAGO EN EFECTIVO"))
        // The service is reached through the licence gate, which refuses the sale.
        click("CONFIRMAR PAGO EN EFECTIVO")
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        assertEquals(null, vm.stateHolder.value.lastSale)
        assertEquals(2, vm.stateHolder.value.cart.single().quantity)
        click("←  VOLVER A LA CAPTURA")
        settle { vm.stateHolder.value.screen == SaleTab.SALE }
    }

    @Test
    fun aCardPaymentNeedsItsReferenceAndIsRefusedWithoutALicence() {
        val vm = paymentPanelFor(CartLine(COFFEE))
        click("▣  TARJETA · POS EXTERNO")
        settle { field("Referencia / autorización del POS") != null }
        // A reference under four characters leaves the card unregistered.
        type("Referencia / autorización del POS", "A1B")
        assertFalse(enabled("REGISTRAR TARJETA APROBADA"))
        type("Referencia / autorización del POS", "A1B2C3")
        assertTrue(enabled("REGISTRAR TARJETA APROBADA"))
        click("REGISTRAR TARJETA APROBADA")
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        assertEquals(null, vm.stateHolder.value.lastSale)
        assertEquals(SaleTab.PAYMENT, vm.stateHolder.value.screen)
    }

    @Test
    fun aGiftCardRowTakesItsCodeInCapitalsAndItsAmountInDigits() {
        val vm = paymentPanelFor(CartLine(COFFEE))
        vm.state.update { it.copy(giftCardEnabled = true) }
        click("▰  GIFT CARD")
        settle { texts().contains("+ OTRA GIFT CARD") }
        click("+ OTRA GIFT CARD")
        settle { field("Código ENIX") != null }
        type("Código ENIX", "ab-12 x!")
        settle { texts().contains("AB-12X") }
        type("Monto a utilizar", "1.000 $")
        settle { texts().contains("1000") }
    }

    /**
     * The payment panel for the cart, with cash and the external card as the tender policy pull
     * leaves them: the licence is refused, so "PROCESAR COBRO" is disabled and the action it runs
     * is run as the screen builds it.
     */
    private fun paymentPanelFor(vararg lines: CartLine): RegisterViewModel {
        saleWith(*lines)
        val vm = viewModel()
        vm.state.update { it.copy(cashEnabled = true, externalCardEnabled = true) }
        assertFalse(enabled("PROCESAR COBRO"))
        ViewModelAction(vm, 7).invoke()
        settle { vm.stateHolder.value.screen == SaleTab.PAYMENT && texts().contains("PROCESAMIENTO DE PAGO") }
        return vm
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

    @Test
    fun aProductWithModifiersIsConfigured() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        // The product waits for its configuration, as a tap on a product with modifiers leaves it.
        vm.state.update { it.copy(pendingModifierItem = LATTE) }
        settle { texts().contains("LECHE") && texts().contains("Selecciona 1–1") }
        assertFalse(enabled("AGREGAR CONFIGURACIÓN"))
        click("Avena +$ 500")
        settle { enabled("AGREGAR CONFIGURACIÓN") }
        // The licence is refused: adding the configured product is answered with the gate's reason.
        click("AGREGAR CONFIGURACIÓN")
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        assertEquals(listOf("CAFE-250"), vm.stateHolder.value.cart.map { it.lineId })

        // The confirm action (DispatchTask 8) hands the chosen options on, in the group's order.
        var chosen: List<ModifierSelection>? = null
        val onConfirm = object : TwoArgLambda {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(item: Any?, choices: Any?): Any { chosen = choices as List<ModifierSelection>; return Unit }
        }
        val selected = pt0(androidx.compose.runtime.mutableStateOf(setOf(ModifierSelectionKey("milk", "oat"))))
        DispatchTask(LATTE, onConfirm, selected, 8).run()
        assertEquals(listOf("milk/oat/Avena/500"), chosen!!.map { "${it.groupId}/${it.optionId}/${it.label}/${it.priceDeltaMinor}" })
    }

    /**
     * A summary row's figures ([SummaryRow] 0) and a label over its value ([ColorContentLambda] 1,
     * UiKit.labeledValue), shown in MainActivity's window on their own: no screen in the build
     * composes them yet.
     */
    @Test
    fun aSummaryRowShowsItsFiguresAndALabelItsValue() {
        launch()
        controller.get().setContent {
            Column {
                ComposableContent.run(SummaryRow("01", true, "TOTAL A PAGAR", "$ 4.990"), null, currentComposer)
                ComposableContent.run(SummaryRow("02", false, "VUELTO", "$ 10"), null, currentComposer)
                ComposableContent.run(ColorContentLambda("NETO", "$ 4.193", 0L, 0, 1), null, currentComposer)
            }
        }
        settle { texts().contains("TOTAL A PAGAR") }
        assertTrue(texts().toString(), texts().containsAll(listOf("01", "TOTAL A PAGAR", "$ 4.990", "→", "02", "VUELTO", "$ 10", "—", "NETO", "$ 4.193")))
    }

    @Test
    fun aCustomerIsSearchedAndLinkedFromTheTicket() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        // A customer as the customer pull leaves the store.
        val ana = CustomerRecord("cust-1", "Ana Pérez", "11.111.111-1", "ana@example.cl", null, PermissionState.GRANTED, Instant.now(), true, Instant.now())
        runBlocking { vm.registerStore.upsertCustomer(ana) }
        // The ticket button shows the document and the customer; it opens the customer sheet.
        click("RECEIPT · SIN CLIENTE")
        settle { field("Nombre, RUT, email o identificador") != null }
        type("Nombre, RUT, email o identificador", "Ana")
        click("BUSCAR")
        settle { texts().contains("Ana Pérez") }
        click("Ana Pérez")
        // The customer joins the sale with their loyalty account; the sheet closes and the ticket
        // shows them, the cart priced again for them.
        settle { vm.stateHolder.value.selectedCustomer?.customerId == "cust-1" && texts().contains("RECEIPT · Ana Pérez") }
        assertEquals("Cliente identificado", vm.stateHolder.value.message)
        assertEquals(0L, vm.stateHolder.value.loyaltyAccount?.balancePoints)
        assertEquals(4_990L, vm.stateHolder.value.cartTotal())
        assertFalse(texts().contains("Nombre, RUT, email o identificador"))
    }

    @Test
    fun aNewCustomerIsSavedWithTheirConsentAndLinked() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        click("RECEIPT · SIN CLIENTE")
        settle { texts().contains("＋ CREAR PERFIL LOCAL") }
        click("＋ CREAR PERFIL LOCAL")
        settle { field("Nombre o razón social") != null }
        type("Nombre o razón social", "Bruno Díaz")
        type("Email (opcional)", "bruno@example.cl")
        assertTrue(texts().contains("El perfil quedará marcado como consentimiento denegado."))
        // The consent checkbox.
        val consent = nodes().first { it.config.contains(SemanticsProperties.ToggleableState) }
        checkNotNull(consent.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
        settle { texts().contains("Se registrará la fecha de autorización.") }
        click("GUARDAR E IDENTIFICAR")
        settle { vm.stateHolder.value.selectedCustomer?.displayName == "Bruno Díaz" && texts().contains("RECEIPT · Bruno Díaz") }
        val saved = checkNotNull(vm.stateHolder.value.selectedCustomer)
        assertEquals(PermissionState.GRANTED, saved.consentStatus)
        assertEquals("bruno@example.cl", saved.email)
        assertEquals(saved, runBlocking { vm.registerStore.customer(saved.customerId) })
    }

    @Test
    fun aSupervisorDiscountIsAuthorizedAndAWrongPinRefused() {
        saleWith(CartLine(COFFEE))
        click("AUTORIZACIÓN")
        settle { texts().contains("AUTORIZACIÓN COMERCIAL") }
        // The whole-sale discount: the supervisor (the administrator), the percent and their PIN.
        assertTrue(texts().containsAll(listOf("Descuento venta", "Cambiar precio", "Administrador")))
        click("Administrador")
        type("Descuento % (máximo 50)", "10")
        type("PIN supervisor", "4321")
        click("AUTORIZAR")
        val vm = viewModel()
        settle { vm.stateHolder.value.cart.single().unitPrice == 4_491L }
        assertFalse(texts().contains("AUTORIZACIÓN COMERCIAL"))
        assertEquals("Descuento 10% autorizado por Administrador", vm.stateHolder.value.message)
        settle { texts().contains("$ 4.491") }
        // A wrong supervisor PIN leaves the price as it is.
        val onDone = object : unnamed.b60 { override fun a(): Any = Unit }
        fun state(value: Any?) = pt0(androidx.compose.runtime.mutableStateOf(value))
        InputSubmitAction(vm, onDone, state(false), state(""), state(""), state("operator_admin"), state("0000"), state("20")).invoke()
        settle { vm.stateHolder.value.message == "operator_authentication_failed" }
        assertEquals(4_491L, vm.stateHolder.value.cart.single().unitPrice)
    }

    @Test
    fun loyaltyPointsAreAppliedForTheLinkedCustomer() {
        saleWith(CartLine(COFFEE))
        val vm = viewModel()
        // The customer linked with their account, and the loyalty policy, as linking and the
        // policy pull leave them: 10 per point, in steps of 10, up to half the sale, 1.500 offline.
        val ana = CustomerRecord("cust-1", "Ana Pérez", null, null, null, PermissionState.GRANTED, Instant.now(), true, Instant.now())
        vm.state.update {
            it.copy(selectedCustomer = ana, loyaltyAccount = LoyaltyAccount("cust-1", 500, 1), loyaltyPolicy = LoyaltyPolicy(1, 1_000, 1, 10, 10, 10, 50, 1_500, true))
        }
        settle { texts().contains("RECEIPT · Ana Pérez") }
        click("RECEIPT · Ana Pérez")
        settle { texts().contains("SALDO 500 PTS") }
        type("Puntos a utilizar", "100")
        settle { texts().contains("APLICADOS 100 PTS · $ 1.000") }
        assertEquals(100L, vm.stateHolder.value.loyaltyRequestedPoints)
        assertEquals(3_990L, vm.stateHolder.value.netTotal())
        assertFalse(texts().contains("LÍMITE OFFLINE APLICADO"))
        // More than the offline limit pays is held to it.
        type("Puntos a utilizar", "300")
        settle { texts().contains("APLICADOS 150 PTS · $ 1.500") && texts().contains("LÍMITE OFFLINE APLICADO") }
        assertEquals(3_490L, vm.stateHolder.value.netTotal())
    }

    /** The sale screen with the cart as scanning would leave it, the administrator signed in. */
    private fun saleWith(vararg lines: CartLine) {
        activate()
        signIn()
        val vm = viewModel()
        vm.state.update { it.copy(screen = SaleTab.SALE, cart = vm.priceCart(lines.toList(), it.promotionRules)) }
        settle { texts().contains("TICKET DE VENTA") && texts().contains(lines.first().item.description) }
    }

    private companion object {

        /** A product with one modifier group, its milk: one of two options, the oat one dearer. */
        val LATTE = CatalogItem(
            "LATTE", "7801234500024", "Latte", 2_500, 1900, 10, "cafe", "Café", 5, true, null, 0, null, null,
            emptyList<String>(), null, null, UnitOfMeasure.EACH, 0, emptyList<PriceRule>(),
            listOf(ModifierGroup("milk", "Leche", 1, 1, listOf(ModifierOption(0, "whole", "Entera"), ModifierOption(500, "oat", "Avena")))),
        )

    }
}
