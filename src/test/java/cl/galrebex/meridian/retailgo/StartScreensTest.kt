/*
 * Drives MainActivity through the flows an operator meets: activation, sign-in, opening the
 * register, the menu, barcode scanning and the device-owner kiosk lock. Each step waits with
 * settle on a text or a view-model condition before asserting, because taps and typing take effect
 * only once the main looper has run. A test that starts CloudApiStandIn keeps it in cloud, and
 * stopCloud shuts it down after every test. scan feeds key events straight to the activity.
 */
package cl.galrebex.meridian.retailgo

import android.app.ActivityManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.UserManager
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.InternalComposeUiApi
import androidx.work.WorkManager
import cl.galrebex.meridian.retailgo.operations.BootCompletedReceiver
import cl.galrebex.meridian.retailgo.operations.RetailDeviceAdminReceiver
import cl.galrebex.meridian.retailgo.storage.KioskPolicySecret
import cloud.standin.CloudApiStandIn
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.KioskPolicy
import unnamed.pt0
import unnamed.SaleTab
import unnamed.SubmitAction

/**
 * The program's start on real Compose: MainActivity under Robolectric, driven through the Compose
 * semantics tree as a user would (a node found by its text, its click or set-text action run, the
 * main looper idled, the texts shown read). Activation runs against the cloud API stand-in, which
 * refuses the licence, so selling controls stay behind the gate.
 */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
class StartScreensTest : RegisterScreenTest() {
    /**
     * Null unless a test starts the server itself; the safe call in stopCloud then does nothing.
     */
    private var cloud: CloudApiStandIn? = null
    @After
    fun stopCloud() {
        cloud?.stop()
    }

    @Test
    fun theStartShowsTheActivationScreen() {
        launch()
        // Waits for the button label, so the assertions below run only once the activation screen
        // has composed.
        settle { texts().contains("ACTIVAR TERMINAL") }
        val shown = texts()
        assertTrue(shown.contains("ACTIVACIÓN DE TERMINAL"))
        assertTrue(shown.contains("Código de activación"))
        assertTrue(shown.contains("PIN administrador"))
        assertTrue(shown.contains("La credencial, el PIN y los datos de operación quedan cifrados en el dispositivo."))
    }

    @Test
    fun activationWithTheClaimCodeAndAPinReachesSignIn() {
        cloud = CloudApiStandIn.start()
        launch()
        settle { texts().contains("ACTIVAR TERMINAL") }
        // Both fields are filled here, so the disabled state checked below is not due to an empty
        // PIN.
        type("Código de activación", "CLAIM-0001")
        type("PIN administrador", "4321")
        // A code shorter than 32 characters keeps the button disabled.
        assertFalse(enabled("ACTIVAR TERMINAL"))

        // SetText replaces the field's text rather than appending to it, so the short code is
        // gone; CLAIM has 38 characters.
        type("Código de activación", CLAIM)
        assertTrue(enabled("ACTIVAR TERMINAL"))
        click("ACTIVAR TERMINAL")
        settle { texts().contains("Ingresar al punto de venta") }
        // The view model's screen is checked as well as the shown text, so a matching label
        // elsewhere cannot pass the test alone.
        assertEquals(SaleTab.SIGN_IN, viewModel().stateHolder.value.screen)
        assertTrue(texts().contains("INICIO DE SESIÓN"))
        // Activation succeeds even though the licence is refused, and the refusal shows up here as
        // a notice.
        assertTrue(texts().contains("Licencia restringida"))
    }

    @Test
    fun signInWithThePinReachesOpenRegisterAndAWrongPinShowsItsMessage() {
        activate()
        // The wrong PIN is waited for on the view model's message, and the screen shows that
        // message as the raw key asserted below.
        type("PIN de operador", "9999")
        click("Ingresar al punto de venta")
        settle { viewModel().stateHolder.value.message == "operator_authentication_failed" }
        // A failed sign-in leaves the screen on SIGN_IN.
        assertEquals(SaleTab.SIGN_IN, viewModel().stateHolder.value.screen)
        assertTrue(texts().contains("operator_authentication_failed"))

        // Typing replaces the wrong PIN with the same value the activation test entered as the
        // administrator PIN.
        type("PIN de operador", "4321")
        click("Ingresar al punto de venta")
        settle { texts().contains("APERTURA DE CAJA") }
        assertEquals(SaleTab.OPEN_REGISTER, viewModel().stateHolder.value.screen)
        // The header shows the operator and the licence gate.
        assertTrue(texts().contains("●  RESTRINGIDA"))
        assertTrue(texts().contains("INICIAR TURNO Y HABILITAR VENTAS"))
    }

    @Test
    fun openingTheRegisterWithAFundOpensTheCashSession() {
        activate()
        signIn()
        click("EFECTIVO")
        type("Fondo inicial disponible", "50000")
        // The licence is refused, so the opening button stays disabled: the action it runs is run
        // as the screen builds it.
        assertFalse(enabled("INICIAR TURNO Y HABILITAR VENTAS"))
        val vm = viewModel()
        // Calls SubmitAction with the view model, two pt0-wrapped mutable states holding false and
        // the same "50000" typed above, and 0. This bypasses the disabled button.
        SubmitAction(vm, pt0(androidx.compose.runtime.mutableStateOf<Any?>(false)), pt0(androidx.compose.runtime.mutableStateOf<Any?>("50000")), 0).invoke()
        // Waits on both the view-model flag and the header text, so the store is read only after
        // the session is open and shown.
        settle { vm.stateHolder.value.sessionOpen && texts().contains("●  CAJA ABIERTA") }
        assertEquals(SaleTab.HOME, vm.stateHolder.value.screen)
        // The typed "50000" comes back as 50_000 in openingFloatMinor, so the fund is stored as
        // typed, without scaling. runBlocking lets the test thread call the suspending store.
        assertEquals(50_000L, runBlocking { vm.registerStore.currentSession() }?.openingFloatMinor)
    }

    @Test
    fun theMenuOpensAndNavigates() {
        activate()
        signIn()
        click(MENU)
        // Waits for the menu's entries before clicking one, because clicking before the popup
        // composes would find no node.
        settle { texts().contains("Administración y acerca de") }
        assertTrue(texts().contains("Iniciar nueva venta"))
        click("Administración y acerca de")
        settle { texts().contains("ESTADO DE TERMINAL") }
        assertEquals(SaleTab.DIAGNOSTICS, viewModel().stateHolder.value.screen)
        assertTrue(texts().contains("NO APROVISIONADO"))

        click(MENU)
        // Waits until the reopened menu shows the entry before clicking it.
        settle { texts().contains("Iniciar nueva venta") }
        click("Iniciar nueva venta")
        settle { texts().contains("TICKET DE VENTA") }
        assertEquals(SaleTab.SALE, viewModel().stateHolder.value.screen)
        assertTrue(texts().contains("SIN ARTÍCULOS REGISTRADOS"))
    }

    @Test
    fun aScannedCodeOnTheSaleScreenReachesTheBarcodeLookup() {
        activate()
        signIn()
        val vm = viewModel()
        // setMode goes straight to SALE without the menu, and settle then waits for the sale
        // screen before any keys are sent.
        vm.setMode(SaleTab.SALE)
        settle { texts().contains("TICKET DE VENTA") }
        // A code missing from the catalog yields barcode_not_found, yet the scanner still records
        // it.
        scan("NO-SUCH-CODE")
        settle { vm.stateHolder.value.message == "barcode_not_found" }
        // The whole code is recorded as one entry, so the individual keys were joined into a
        // single scan ending at Enter.
        assertTrue(controller.get().scanner.scannedCodes.contains("NO-SUCH-CODE"))
        // A known code reaches the sale, which the licence gate refuses.
        scan(COFFEE.barcode)
        settle { vm.stateHolder.value.message == "Licencia restringida o reloj fuera de rango" }
        // The gate refuses the known code, and the cart stays empty.
        assertTrue(vm.stateHolder.value.cart.isEmpty())
    }

    @Test
    fun aDeviceOwnerGetsTheLockTaskAndAMaintenanceWindowLiftsIt() {
        // The device owner is set before launch, so the activity already sees it when it starts.
        val admin = ComponentName(context, RetailDeviceAdminReceiver::class.java)
        val policy = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(policy).setDeviceOwner(admin)
        launch()
        val activityManager = context.getSystemService(ActivityManager::class.java)!!
        // As device owner, the activity is in lock task mode, allows only its own package, and has
        // set the factory-reset user restriction.
        assertEquals(ActivityManager.LOCK_TASK_MODE_LOCKED, activityManager.lockTaskModeState)
        assertTrue(context.getSystemService(UserManager::class.java)!!.hasUserRestriction("no_factory_reset"))
        assertEquals(listOf(context.packageName), policy.getLockTaskPackages(admin).toList())

        // A maintenance window arrives: the policy-change broadcast lifts the lock.
        KioskPolicySecret(context).save(KioskPolicy(2, true, Instant.now().plusSeconds(3600), "mantenimiento", Instant.now()))
        // setPackage limits the broadcast to this app's receivers. They find the policy
        // KioskPolicySecret saved just above, with an instant 3600 seconds ahead.
        context.sendBroadcast(Intent("cl.galrebex.meridian.retailgo.KIOSK_POLICY_CHANGED").setPackage(context.packageName))
        settle()
        assertEquals(ActivityManager.LOCK_TASK_MODE_NONE, activityManager.lockTaskModeState)
        // Exactly one work item under this unique name shows that lifting the lock scheduled a
        // single relock.
        val relock = WorkManager.getInstance(context).getWorkInfosForUniqueWork("meridian-kiosk-maintenance-expiry").get()
        assertEquals(1, relock.size)

        // After a reboot, a device owner relaunches itself.
        BootCompletedReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // The receiver is called directly with ACTION_BOOT_COMPLETED. Robolectric records the
        // resulting startActivity instead of running it, and nextStartedActivity reads that record
        // back.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    /** Types a code as the keyboard-wedge scanner does: a fast burst of keys, then Enter. */
    private fun scan(code: String) {
        val activity = controller.get()
        // getEvents turns each character into the down and up key events of the virtual keyboard
        // map. Dispatching them to the activity reaches its key handling without focusing any
        // view.
        for (event in KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(code.toCharArray())) activity.dispatchKeyEvent(event)
        // Only the down event of Enter is sent to end the burst.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
    }

    private companion object {
        /** The stand-in's claim code (stubs/cloud/cloud-data.json). */
        const val CLAIM = "CLAIM-SANTIAGO-CENTRO-0001-REGISTER-01"


    }
}
