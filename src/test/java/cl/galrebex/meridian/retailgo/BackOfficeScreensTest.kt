/*
 * Drives the back office end to end through the running activity by typing, clicking and switching
 * by visible text or label, then passing settle the condition each step should reach, either a
 * state message or a shown text. Assertions read the view model's state holder, its preferences,
 * the register store (through runBlocking) and the app's shared preferences, so a passing test
 * shows that the screen, the state and the stored record agree. Every test but the last activates
 * and signs in first. The last test calls the return-count updater directly, with no screen. The
 * private helpers at the end open the administration, open the register with a fund of 50.000 and
 * flip a labelled switch.
 */
package cl.galrebex.meridian.retailgo

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RegisterViewModel
import unnamed.CartLine
import unnamed.formatClp
import unnamed.ItemCountUpdater
import unnamed.OperatorRole
import unnamed.SaleLine
import unnamed.SaleTab
import unnamed.SubmitAction
import unnamed.TenderInput
import unnamed.TenderType
import unnamed.copy
import unnamed.pt0
import unnamed.UnitOfMeasure

/**
 * The back office on real Compose, as StartScreensTest drives the start: MainActivity under
 * Robolectric, acted on through the Compose semantics tree. The terminal is left activated and the
 * administrator signed in as those steps leave it; the licence is refused, as the stand-in does.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class BackOfficeScreensTest : RegisterScreenTest() {
    @Test
    fun paymentSettingsAreSavedFromTheAdministration() {
        activate()
        signIn()
        openAdministration()
        // The other tender's name is asked for only while its switch is on.
        assertEquals(null, field("Nombre visible del medio"))
        switch("OTRO MEDIO EXTERNO")
        type("Nombre visible del medio", "transferencia")
        assertTrue(enabled("GUARDAR CONFIGURACIÓN"))
        click("GUARDAR CONFIGURACIÓN")
        val vm = viewModel()
        // The state and the preferences are read only after the confirmation message shows, so
        // they reflect the finished save.
        settle { vm.stateHolder.value.message == "Configuración de medios de pago actualizada" }
        assertTrue(vm.stateHolder.value.externalOtherEnabled)
        // The typed transferencia comes back upper-cased, the same in the state and in the
        // preferences.
        assertEquals("TRANSFERENCIA", vm.stateHolder.value.externalOtherLabel)
        assertTrue(vm.prefs.getBoolean("external_other_enabled", false))
        assertEquals("TRANSFERENCIA", vm.prefs.getString("external_other_label", null))

        // With the other tender on, a name under 3 characters keeps the button disabled.
        type("Nombre visible del medio", "tr")
        assertFalse(enabled("GUARDAR CONFIGURACIÓN"))
    }

    @Test
    fun thePrinterIdsAreSavedAndAnInvalidOneRefused() {
        activate()
        signIn()
        openAdministration()
        val vm = viewModel()
        // ZZZZ is not hexadecimal, so the save is refused with a message that names the expected
        // form.
        type("Vendor ID (ej. 04B8)", "ZZZZ")
        click("GUARDAR Y DETECTAR")
        settle { vm.stateHolder.value.message == "VID/PID inválido; usa hexadecimal como 04B8" }

        type("Vendor ID (ej. 04B8)", "04B8")
        type("Product ID", "0E15")
        click("GUARDAR Y DETECTAR")
        // No USB printer is attached here.
        settle { vm.stateHolder.value.message == "No se detectó una impresora USB ESC/POS" }
        // Detection fails because no printer is attached, yet the IDs are stored. They are kept as
        // the integers their hex text gives, so 04B8 is read as 0x04B8, and -1 marks a missing
        // key.
        val hardware = context.getSharedPreferences("retail_hardware", 0)
        assertEquals(0x04B8, hardware.getInt("printer_vendor_id", -1))
        assertEquals(0x0E15, hardware.getInt("printer_product_id", -1))
    }

    @Test
    fun anOperatorIsCreatedAndAShortPinIsRefused() {
        activate()
        signIn()
        openAdministration()
        type("Nombre del operador", "Ana Pérez")
        // A two-digit PIN keeps the create button disabled, and the four-digit one below enables
        // it.
        type("PIN del operador", "12")
        assertFalse(enabled("CREAR OPERADOR"))

        type("PIN del operador", "2468")
        assertTrue(enabled("CREAR OPERADOR"))
        click("CREAR OPERADOR")
        val vm = viewModel()
        settle { vm.stateHolder.value.message == "Operador Ana Pérez creado" }
        // single fails the test unless exactly one stored operator has that display name.
        val created = runBlocking { vm.registerStore.operators() }.single { it.displayName == "Ana Pérez" }
        // An operator created here gets the cashier role and starts active.
        assertEquals(OperatorRole.CASHIER, created.role)
        assertTrue(created.active)
        // The form is cleared for the next operator.
        assertFalse(texts().contains("Ana Pérez"))
        // The new operator is on the sign-in screen and signs in with their PIN.
        click("BLOQUEAR")
        // Locking returns to the sign-in list, where the new operator now appears by name.
        settle { texts().contains("Ana Pérez") }
        click("Ana Pérez")
        // The PIN given at creation signs the operator in, which the operator in the state then
        // shows.
        type("PIN de operador", "2468")
        click("Ingresar al punto de venta")
        settle { vm.stateHolder.value.operator?.displayName == "Ana Pérez" }
    }

    @Test
    fun aHeldSaleIsRecoveredIntoTheCart() {
        activate()
        signIn()
        val vm = viewModel()
        // Two units, each with its own price, as the pricing leaves them.
        val cart = listOf(CartLine(COFFEE, quantity = 2, unitPrices = listOf(4_990, 4_990)))
        // The cart is written straight into the state on the sale tab, so no product search is
        // needed.
        vm.state.update { it.copy(screen = SaleTab.SALE, cart = cart) }
        settle { texts().contains("SUSPENDER") }
        click("SUSPENDER")
        settle { vm.stateHolder.value.message == "Venta suspendida" }
        click(MENU)
        settle { texts().contains("Ventas suspendidas") }
        click("Ventas suspendidas")
        settle { texts().contains("RECUPERAR") }
        assertTrue(texts().contains("Cliente en espera"))
        // The held sale shows its line count and its total, which is 2 × 4.990 = 9980 for its one
        // line.
        assertTrue(texts().contains("1 líneas · 9980"))

        click("RECUPERAR")
        settle { vm.stateHolder.value.screen == SaleTab.SALE && texts().contains("TICKET DE VENTA") }
        assertEquals("Venta retomada · Cliente en espera", vm.stateHolder.value.message)
        assertEquals(9_980L, vm.stateHolder.value.cart.single().total())
        // Recovering moves the sale back into the cart with the same total and leaves no held
        // sales in the store.
        assertTrue(runBlocking { vm.registerStore.heldSales() }.isEmpty())
    }

    @Test
    fun aCashMovementIsRegistered() {
        // openRegister leaves 50.000 as the opening fund, which the expected cash below builds on.
        val vm = openRegister()
        type("Monto", "5000")
        type("Motivo del movimiento", "ok")
        // A reason under 3 characters keeps the button disabled.
        assertFalse(enabled("REGISTRAR INGRESO"))
        type("Motivo del movimiento", "Cambio para la caja")
        click("REGISTRAR INGRESO")
        settle { vm.stateHolder.value.message == "Ingreso de efectivo registrado" }
        assertEquals(SaleTab.SALE, vm.stateHolder.value.screen)
        val session = checkNotNull(runBlocking { vm.registerStore.currentSession() })
        val position = runBlocking { vm.registerStore.shiftReport(session.sessionId) }.cashPosition
        assertEquals(5_000L, position.paidInMinor)
        // Expected cash is the fund plus the amount paid in: 50.000 + 5.000 = 55.000, in minor
        // units.
        assertEquals(55_000L, position.expectedMinor())
    }

    @Test
    fun theShiftReportShowsTheShiftFigures() {
        val vm = openRegister()
        type("Monto", "5000")
        type("Motivo del movimiento", "Cambio para la caja")
        click("REGISTRAR INGRESO")
        settle { vm.stateHolder.value.message == "Ingreso de efectivo registrado" }

        click(MENU)
        settle { texts().contains("Reporte del turno") }
        click("Reporte del turno")
        // The report shows amounts with a dot for thousands, so 5000 appears as $ 5.000.
        settle { texts().contains("REPORTE DEL TURNO") && texts().contains("$ 5.000") }
        val shown = texts()
        val session = checkNotNull(runBlocking { vm.registerStore.currentSession() })
        // Each figure follows its label.
        fun after(label: String) = shown[shown.indexOf(label) + 1]
        // after returns the text just after a label's first occurrence, so each figure is read by
        // its label. The shift id must equal the open session's id.
        assertEquals(session.sessionId, after("Turno"))
        // The register was opened by the signed-in administrator, operator_admin.
        assertEquals("operator_admin", after("Operador apertura"))
        assertEquals("$ 50.000", after("Fondo inicial"))
        assertEquals("$ 5.000", after("Ingresos"))
        assertEquals("$ 0", after("Retiros"))
        // No sale was made, so net cash sales show $ 0.
        assertEquals("$ 0", after("Venta efectivo neta"))
        assertTrue(shown.contains("CONCILIACIÓN POR MEDIO"))
    }

    @Test
    fun theRegisterIsClosedWithADenominationCountAndItsDifference() {
        val vm = openRegister()
        click(MENU)
        settle { texts().contains("Reporte del turno") }
        click("Reporte del turno")
        settle { texts().contains("CERRAR / ARQUEAR TURNO") }
        click("CERRAR / ARQUEAR TURNO")
        settle { texts().contains("CONTEO POR DENOMINACIÓN") }
        assertTrue(texts().contains("EFECTIVO ESPERADO EN CAJA"))
        assertTrue(texts().contains("Efectivo vendido"))
        val session = checkNotNull(runBlocking { vm.registerStore.currentSession() })

        // Two notes of 20.000 and one of 5.000: 45.000 counted against 50.000 expected.
        type("Cantidad $ 20.000", "2")
        type("Cantidad $ 5.000", "1")
        click("CERRAR CAJA Y CONCILIAR")
        settle { vm.stateHolder.value.message.startsWith("Caja cerrada") }
        // The difference is counted minus expected: 45.000 - 50.000 = -5000. The expected amount
        // is the 50.000 fund alone, since there were no sales or movements.
        assertEquals("Caja cerrada · diferencia -5000", vm.stateHolder.value.message)
        // After closing there is no current session, but the closed one can still be read by its
        // id.
        assertEquals(null, runBlocking { vm.registerStore.currentSession() })
        val closed = runBlocking { vm.registerStore.shiftReport(session.sessionId) }.session
        assertEquals(45_000L, closed.declaredCashMinor)
        assertEquals(-5_000L, closed.varianceMinor)
        // The register is shown closed too.
        settle { texts().contains("●  CAJA CERRADA") }
        assertFalse(vm.stateHolder.value.sessionOpen)
    }

    @Test
    fun anInventoryMovementIsRegisteredAndListedAndOneWithoutASupervisorCodeRefused() {
        activate()
        signIn()
        openAdministration()
        val vm = viewModel()
        // The item is looked up by SKU before the movement form is filled in.
        type("SKU", "CAFE-250")
        click("CONSULTAR")
        settle { texts().contains("CAFÉ MOLIDO 250 G") }
        // The physical count shares its row with the adjustment and still has room to show.
        assertTrue(checkNotNull(clickable("CONTEO FÍSICO")).size.width > 0)
        type("Cantidad", "12")
        type("Documento / referencia única", "GR-1001")
        type("Motivo", "Recepción proveedor")
        type("Supervisor", "operator_admin")
        // A supervisor code under 4 characters keeps the button disabled.
        type("PIN supervisor", "12")
        assertFalse(enabled("REGISTRAR MOVIMIENTO AUDITABLE"))
        // A wrong code is refused and nothing is recorded.
        type("PIN supervisor", "9999")
        click("REGISTRAR MOVIMIENTO AUDITABLE")
        // Messages that start with Caja are skipped so a register status message is not taken for
        // the refusal. Only the lack of success is asserted; the refusal's own wording is not
        // checked.
        settle { !vm.stateHolder.value.busy && vm.stateHolder.value.message.isNotEmpty() && !vm.stateHolder.value.message.startsWith("Caja") }
        val refused = vm.stateHolder.value.message
        assertFalse(refused, refused.startsWith("Inventario actualizado"))
        // The refused attempt leaves no movement recorded for the SKU.
        assertTrue(runBlocking { vm.registerStore.inventoryMovements("CAFE-250", 100) }.isEmpty())

        type("PIN supervisor", "4321")
        click("REGISTRAR MOVIMIENTO AUDITABLE")
        settle { vm.stateHolder.value.message == "Inventario actualizado · +12" }
        settle { texts().contains("ÚLTIMOS MOVIMIENTOS") }
        // The listed movement gives its type, SKU, signed quantity, resulting balance and
        // reference. Since +12 brings the balance to 22, 10 units were on hand before.
        assertTrue(texts().any { it.startsWith("RECEIPT · CAFE-250 · +12 · saldo 22 · GR-1001") })
        // The supervisor code is cleared after the movement.
        assertFalse(texts().contains("4321"))
        assertEquals(22, runBlocking { vm.registerStore.inventoryOnHand("CAFE-250") })
    }

    @Test
    fun historyListsCompletedSalesAndAReturnIsSubmittedFromTheDetail() {
        val vm = openRegister()
        // The sale as a completed cash payment leaves it in the store (selling is gated).
        val sale = runBlocking {
            // The sale goes straight through the session: two coffees paid with 10.000 in cash, by
            // operator_admin.
            checkNotNull(vm.session).completeSale(vm.saleLines(CartLine(COFFEE, quantity = 2)), listOf(TenderInput(TenderType.CASH, 10_000, null)), "operator_admin", null)
        }
        val line = sale.lines.single()
        click(MENU)
        settle { texts().contains("Historial y reimpresión") }
        click("Historial y reimpresión")
        // History lists the sale by its transaction id, marked COMPLETADA.
        settle { texts().contains(sale.transactionId) }
        assertTrue(texts().contains("COMPLETADA"))

        click("DETALLE")
        // Both units sold are still open for return.
        settle { texts().contains("DISPONIBLE PARA DEVOLVER 2") }
        assertTrue(texts().contains(line.description))
        // Nothing chosen yet: nothing to return.
        assertFalse(enabled("DEVOLVER SELECCIÓN"))
        // One press of + selects one of the two units, so the automatic allocation refunds half
        // the line total.
        click("+")
        val refund = line.lineTotalMinor / 2
        settle { texts().contains("ASIGNACIÓN AUTOMÁTICA · " + formatClp(refund)) }
        click("DEVOLVER SELECCIÓN")
        settle { vm.stateHolder.value.message == "Devolución procesada" }
        // A processed return opens its receipt, marks the sale adjusted in the history and records
        // one returned unit for the line.
        assertEquals(SaleTab.RECEIPT, vm.stateHolder.value.screen)
        assertTrue(vm.stateHolder.value.history.single().adjusted)
        assertEquals(1, runBlocking { vm.registerStore.returnedQuantity(line.lineId) })
        // The receipt ends with the refund as a negative total.
        assertTrue(checkNotNull(vm.stateHolder.value.receipt).text.endsWith("TOTAL -$refund"))
        // REIMPRIMIR prints the receipt shown; no USB printer is attached here.
        click("REIMPRIMIR")
        settle { vm.stateHolder.value.message == "print_failed:usb_printer_not_found" }
    }

    /** Opens the administration from the register menu. */
    @Test
    fun aReturnLineCountGoesUpByOneUpToItsMaximum() {
        val line = SaleLine("L1", "CAFE-250", "7801", "Café", 3, 4_990, 797, 14_970, 4_990, 0, null, null, 3_000, UnitOfMeasure.EACH, 0, emptyList())
        // The counts map starts empty and is keyed by line id.
        val counts = pt0(mutableStateOf<Any?>(emptyMap<String, Int>()))
        val more = ItemCountUpdater(2, counts, line)
        // The first call sets L1 to 1.
        more.a()
        assertEquals(mapOf("L1" to 1), counts.value)
        more.a()
        // The third call leaves the count at 2, so the two calls together raise it by only one.
        more.a()
        assertEquals(mapOf("L1" to 2), counts.value)
    }

    /** Flips the switch that follows the text (the one in its row). */
    private fun switch(text: String) {
        val shown = nodes()
        // The first node that shows the text anchors the search. If none does, the check fails and
        // lists every shown text.
        val at = shown.indexOfFirst { shows(it, text) }
        check(at >= 0) { "no $text in " + texts() }
        // Only nodes after the anchor are searched, and the first one with the Switch role is
        // taken.
        val toggle = checkNotNull(shown.drop(at + 1).firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }) { "no switch by $text" }
        // The switch's click action is invoked directly, and settle runs before the caller reads
        // the screen.
        checkNotNull(toggle.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
        settle()
    }

    /**
     * Signs the administrator in and opens the register with a fund of 50.000. The licence is
     * refused, so the opening button stays disabled: the register is opened with the action it builds.
     */
    private fun openRegister(): RegisterViewModel {
        activate()
        signIn()
        val vm = viewModel()
        // The action gets its dialog state as pt0 wrappers, false and the fund text 50000, with
        // kind 0, and is invoked directly.
        SubmitAction(vm, pt0(mutableStateOf<Any?>(false)), pt0(mutableStateOf<Any?>("50000")), 0).invoke()
        // The register counts as open only when the state says so and the cash operations panel is
        // shown.
        settle { vm.stateHolder.value.sessionOpen && texts().contains("OPERACIONES DE CAJA") }
        return vm
    }

    private fun openAdministration() {
        click(MENU)
        settle { texts().contains("Administración y acerca de") }
        click("Administración y acerca de")
        settle { texts().contains("CREAR OPERADOR") }
        // The administration is shown under the DIAGNOSTICS tab of the state.
        assertEquals(SaleTab.DIAGNOSTICS, viewModel().stateHolder.value.screen)
    }

}
