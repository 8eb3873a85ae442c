/*
 * Exercises the register's view model end to end, each test starting from the register
 * startRegister builds with two catalog items: coffee at 1,190 and cake at 2,500. Tests sign in
 * through BarcodeLookup, open through signInAndOpen, and sell through the session service on
 * vm.session. They read results back from vm.stateHolder and vm.registerStore. Printer output is
 * captured by RecordingConnection, which replaces UsbDeviceConnection.bulkTransfer.
 */
package unnamed

import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Looper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection

/**
 * The register's view model as the activity's factory builds it, with the POS service its
 * session starts, on a Robolectric database and a USB printer on Robolectric's UsbManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RegisterViewModelTest.RecordingConnection::class])
class RegisterViewModelTest {
    /** Keeps every bulk transfer the printer receives. */
    @Implements(UsbDeviceConnection::class)
    class RecordingConnection : ShadowUsbDeviceConnection() {
        /**
         * Appends exactly the first length bytes of each transfer to sent and reports all of them
         * as written, so the caller sees every transfer succeed in full.
         */
        @Implementation
        override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
            sent.write(buffer, 0, length)
            return length
        }

        /**
         * sent lives in the companion object, so it is one buffer shared by every connection and
         * every test in the run; start() resets it so each test sees only its own bytes.
         */
        companion object {
            val sent = ByteArrayOutputStream()
        }
    }

    private lateinit var vm: RegisterViewModel
    private val coffee = catalogItem("SKU1", 1190)
    private val cake = catalogItem("SKU2", 2500)

    @Before
    fun start() = runBlocking {
        RecordingConnection.sent.reset()
        vm = startRegister(coffee, cake)
    }

    @Test
    fun signInByPinCountsWrongPinsAndLocksOut() = runBlocking {
        // A right PIN names the operator in state and moves to the opening screen.
        BarcodeLookup(vm, "cashier-01", "1111").run()
        assertEquals("Ana", vm.stateHolder.value.operator?.displayName)
        assertEquals(SaleTab.OPEN_REGISTER, vm.stateHolder.value.screen)
        // Under the security policy startRegister applies, the first wrong PIN fails and counts
        // one attempt, and the second already locks the operator. From then on even the right PIN
        // 1111 gets the lock message.
        val first = runCatching { BarcodeLookup(vm, "cashier-01", "9999").run() }
        assertEquals("operator_authentication_failed", first.exceptionOrNull()?.message)
        assertEquals(1, vm.registerStore.operator("cashier-01")?.failedPinAttempts)
        val second = runCatching { BarcodeLookup(vm, "cashier-01", "9999").run() }
        assertEquals("operator_temporarily_locked", second.exceptionOrNull()?.message)
        val locked = runCatching { BarcodeLookup(vm, "cashier-01", "1111").run() }
        assertEquals("operator_temporarily_locked", locked.exceptionOrNull()?.message)
    }

    @Test
    fun cashSaleGivesChangePrintsAndKicksTheDrawer() = runBlocking {
        openRegister("cashier-01", "1111", 10_000)
        attachPrinter()
        // Writes the priced cart straight into state rather than through addProduct, which leaves
        // the cart empty under this setup, as refusedLicenceKeepsTheCartEmpty shows.
        vm.state.update { it.copy(cart = vm.priceCart(listOf(CartLine(coffee), CartLine(cake)), emptyList())) }
        // Each priced cart line becomes the sale lines completeSale takes, and flatMap joins them
        // in cart order.
        val lines = vm.stateHolder.value.cart.flatMap { vm.saleLines(it) }
        val service = checkNotNull(vm.session)
        // Worked amounts: gross is 1,190 + 2,500 = 3,690, and 5,000 in cash gives change of 5,000
        // − 3,690 = 1,310.
        val sale = service.completeSale(lines, listOf(TenderInput(TenderType.CASH, 5_000, null)), "cashier-01", null)
        assertEquals(3_690, sale.totals.grossMinor)
        assertEquals(1_310, sale.totals.changeMinor)
        assertEquals(sale, vm.registerStore.sale(sale.transactionId))
        // A null drawerPrintError means the kick and the receipt reached the printer attachPrinter
        // registered.
        assertNull(service.drawerPrintError)
        val sent = RecordingConnection.sent.toByteArray()
        // the drawer kick, then the receipt: ESC @, its text, and the cut
        assertArrayEquals(byteArrayOf(27, 112, 0, 50, 50, 27, 64), sent.copyOfRange(0, 7))
        assertTrue(String(sent, Charsets.UTF_8).contains("TOTAL 3690"))
        assertArrayEquals(byteArrayOf(29, 86, 0), sent.copyOfRange(sent.size - 3, sent.size))
    }

    @Test
    fun cardSaleNeedsAReferenceAndCompletesWithoutPrinter() = runBlocking {
        openRegister("cashier-01", "1111", 0)
        vm.state.update { it.copy(cart = vm.priceCart(listOf(CartLine(coffee)), emptyList())) }
        val lines = vm.stateHolder.value.cart.flatMap { vm.saleLines(it) }
        val service = checkNotNull(vm.session)
        // A card tender needs a usable provider reference: 12 is refused, while auth-7781 is
        // accepted and stored upper-cased.
        val refused = runCatching { service.completeSale(lines, listOf(TenderInput(TenderType.CARD, 1_190, "12")), "cashier-01", null) }
        assertEquals("card_reference_invalid", refused.exceptionOrNull()?.message)
        val sale = service.completeSale(lines, listOf(TenderInput(TenderType.CARD, 1_190, "auth-7781")), "cashier-01", null)
        assertEquals("AUTH-7781", vm.registerStore.sale(sale.transactionId)?.tenders?.single()?.providerReference)
        // With no USB printer present, the sale still completes and the failure is only recorded
        // on drawerPrintError.
        assertEquals("print_failed:usb_printer_not_found", service.drawerPrintError)
    }

    @Test
    fun cashMovementNeedsASupervisor() = runBlocking {
        openRegister("cashier-01", "1111", 10_000)
        // A paid-out under the cashier alone is refused, and the same movement succeeds once the
        // supervisor signs in. Expected cash is then the 10,000 fund − 2,000 = 8,000.
        val refused = runCatching { CashMovementRegistration(vm, CashMovementType.PAID_OUT, 2_000, "retiro").invoke() }
        assertEquals("supervisor_required", refused.exceptionOrNull()?.message)
        BarcodeLookup(vm, "supervisor-01", "2222").run()
        CashMovementRegistration(vm, CashMovementType.PAID_OUT, 2_000, "retiro").invoke()
        assertEquals("Retiro registrado", vm.stateHolder.value.message)
        val session = checkNotNull(vm.registerStore.currentSession())
        assertEquals(8_000, vm.registerStore.cashPosition(session.sessionId).expectedMinor())
    }

    @Test
    fun closeShiftCountsDenominationsAndShowsTheDifference() = runBlocking {
        openRegister("cashier-01", "1111", 10_000)
        // The counted total is 1×5,000 + 2×2,000 + 1×500 = 9,500 against the 10,000 expected, so
        // the message shows −500 and no session stays current.
        CloseShift(vm, 9_500, arrayListOf(CashCount(1, 5_000), CashCount(2, 2_000), CashCount(1, 500)), LinkedHashMap()).invoke()
        assertEquals("Caja cerrada · diferencia -500", vm.stateHolder.value.message)
        assertNull(vm.registerStore.currentSession())
        // This second closeShift must fail: it comes after the shift closed, and its single 500
        // count does not add up to the declared 1,000.
        val wrongCount = runCatching { checkNotNull(vm.session).closeShift(1_000, "cashier-01", arrayListOf(CashCount(1, 500)), LinkedHashMap()) }
        assertTrue(wrongCount.isFailure)
    }

    @Test
    fun refusedLicenceKeepsTheCartEmpty() = runBlocking {
        openRegister("cashier-01", "1111", 0)
        // On the register as startRegister leaves it, addProduct adds nothing and shows the
        // licence block message instead.
        vm.addProduct(coffee, null)
        assertTrue(vm.stateHolder.value.cart.isEmpty())
        assertEquals("Licencia restringida o reloj fuera de rango", vm.stateHolder.value.message)
    }

    /**
     * Signs in and opens with fund, then checks that the home screen shows and that the stored
     * session's opening float equals fund.
     */
    private suspend fun openRegister(operatorId: String, pin: String, fund: Long) {
        vm.signInAndOpen(operatorId, pin, fund)
        assertEquals(SaleTab.HOME, vm.stateHolder.value.screen)
        assertEquals(fund, checkNotNull(vm.registerStore.currentSession()).openingFloatMinor)
    }

    private fun attachPrinter() {
        // Builds a device whose one configuration holds one interface with one endpoint, and
        // registers it on Robolectric's UsbManager with permission already granted.
        val endpoint = UsbEndpoint(0x01, 2, 512, 0)
        val printerInterface = UsbInterface(0, 0, "printer", 7, 1, 2).apply { setEndpoints(arrayOf(endpoint)) }
        val configuration = UsbConfiguration(1, "default", 0, 0).apply { setInterfaces(arrayOf(printerInterface)) }
        val device = UsbDevice.Builder(
            "/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, "Printer", "POS-58", "1.0",
            arrayOf(configuration), "", false, false, false, false, false,
        ).build(object : IUsbSerialReader.Stub() {
            override fun getSerial(packageName: String?): String = "0001"
        })
        val usb = vm.context.getSystemService(Context.USB_SERVICE) as UsbManager
        shadowOf(usb).addOrUpdateUsbDevice(device, true)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
