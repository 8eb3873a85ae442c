/*
 * Exercises RoomRegisterStore over an encrypted MeridianDatabase opened before each test under
 * Robolectric. It checks that catalog snapshots, sales, held sales, cash sessions, inventory
 * movements and payment attempts are written, refused or read back. Each test starts from the
 * state open() leaves: a version 1 snapshot of one packed item, SKU1, with 10 on hand. Refusals
 * are checked by their exception message and by reading back that balances and rows did not
 * change. The item, session and sale helpers build the fixed values the tests compare against, all
 * stamped with one instant.
 */
package cl.galrebex.meridian.retailgo.storage

import cl.galrebex.meridian.retailgo.domain.ReservationResult
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CashClosureRequest
import unnamed.CashCount
import unnamed.CashMovement
import unnamed.CashMovementType
import unnamed.CashSession
import unnamed.CatalogItem
import unnamed.ClaimResult
import unnamed.HeldSale
import unnamed.InventoryMovement
import unnamed.InventoryReason
import unnamed.KioskPolicy
import unnamed.ModifierGroup
import unnamed.ModifierOption
import unnamed.PaymentAttempt
import unnamed.PaymentAttemptStatus
import unnamed.PriceRule
import unnamed.RefundStatus
import unnamed.SaleLine
import unnamed.SaleLineDraft
import unnamed.SaleRecord
import unnamed.SaleSession
import unnamed.SaleTender
import unnamed.TenderType
import unnamed.TenderVariance
import unnamed.UnitOfMeasure

@RunWith(RobolectricTestRunner::class)
class RoomRegisterStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One fixed instant stamps every record, so values read back compare equal to the ones the
     * helpers build.
     */
    private val now = Instant.parse("2026-12-17T12:00:00Z")
    private lateinit var database: MeridianDatabase
    private lateinit var store: RoomRegisterStore

    @Before
    fun open() = runBlocking {
        val secret = DatabaseSecret(context).loadOrCreate()
        database = try {
            MeridianDatabase.encrypted(context, secret)
        } finally {
            // The key array is zeroed whether or not opening succeeded; the database already
            // opened goes on working without it.
            secret.fill(0)
        }
        store = RoomRegisterStore(database)
        // The first snapshot must apply and return true; the catalog test below relies on version
        // 1 already being present.
        assertTrue(store.applyMerchandisingSnapshot(1, listOf(item("SKU1", "7801", listOf("7809"), packed = true)), emptyList()))
    }

    @After
    fun close() = database.close()

    @Test
    fun aCatalogSnapshotIsFoundByBarcodeAndAlternateOnce() = runBlocking {
        // Alternate barcodes, price rules and modifier groups come back as they were packed.
        assertEquals(item("SKU1", "7801", listOf("7809"), stock = 0, packed = true), store.findCatalogItem("7801"))
        // The alternate barcode 7809 finds the same SKU as the primary 7801.
        assertEquals("SKU1", store.findCatalogItem("7809")?.sku)
        // Reapplying version 1 returns false and changes nothing, so each version is taken once.
        assertFalse(store.applyMerchandisingSnapshot(1, listOf(item("SKU2", "7802")), emptyList()))
        val duplicate = runCatching {
            // Version 2 gives barcode 7802 to both SKU2 and SKU3, and the whole snapshot is
            // refused with duplicate_catalog_barcode.
            store.applyMerchandisingSnapshot(2, listOf(item("SKU2", "7802"), item("SKU3", "7802")), emptyList())
        }
        assertEquals("duplicate_catalog_barcode", duplicate.exceptionOrNull()?.message)
        // Neither refusal touched stock: SKU1 still has the 10 from the first snapshot.
        assertEquals(10, store.inventoryOnHand("SKU1"))
    }

    @Test
    fun aCommittedSaleReadsBackWithItsLinesTendersAndOutbox() = runBlocking {
        store.openSession(session())
        // The sale sells 2 of SKU1 at 1190: 2000 net plus 380 tax makes the line total 2380, paid
        // with 3000 cash and 620 change.
        store.commitCompletedSale(sale("T-0001", lineTotal = 2380))

        assertEquals(sale("T-0001", lineTotal = 2380), store.sale("T-0001"))
        // Committing also queues one outbox entry under the sale's idempotency key.
        assertEquals("idem-T-0001", store.pendingOutbox(10).single().idempotencyKey)
        // Stock drops by the 2 sold, from 10 to 8.
        assertEquals(8, store.inventoryOnHand("SKU1"))
        // The drawer expects the 10000 opening float plus the 2380 kept, that is 3000 tendered
        // less 620 change.
        assertEquals(10_000L + 2380, store.cashPosition("S1").expectedMinor())
    }

    @Test
    fun aSaleWhoseTotalsDoNotAddUpIsRefusedAndNothingIsWritten() = runBlocking {
        store.openSession(session())
        // A line total of 2000 disagrees with 2 × 1190 = 2380 and with the session total, so the
        // commit throws invalid_sale_line.
        val refused = runCatching { store.commitCompletedSale(sale("T-0002", lineTotal = 2000)) }

        assertEquals("invalid_sale_line", refused.exceptionOrNull()?.message)
        // Nothing from the refused sale persisted: there is no record and stock is still 10.
        assertNull(store.sale("T-0002"))
        assertEquals(10, store.inventoryOnHand("SKU1"))
    }

    /** A held line keeps the product as it was, without its stock. */
    @Test
    fun aHeldSaleIsResumedAsItWasHeld() = runBlocking {
        // One draft line and the coupon PROMO10 are held; heldSales must return a value equal to
        // this one.
        val held = HeldSale(
            "H1", "Mesa 2", "operator01", now,
            listOf(SaleLineDraft("E1", item("SKU1", "7801", stock = 0), 1500, 1190, null, null, listOf(150L), emptyList())),
            setOf("PROMO10"),
        )
        store.holdSale(held)

        assertEquals(listOf(held), store.heldSales())
        // Deleting by id removes it, leaving the list empty.
        store.deleteHeldSale("H1")
        assertEquals(emptyList<HeldSale>(), store.heldSales())
    }

    @Test
    fun aCashSessionIsClosedWithItsCountAfterAMovement() = runBlocking {
        store.openSession(session())
        // A paid-in of 5000 lifts the cash position from the 10000 float to 15000.
        store.recordCashMovement(CashMovement("M1", "S1", CashMovementType.PAID_IN, 5_000, "cambio", "operator01", now))
        val overdraw = runCatching {
            // Paying out 20000 would take the 15000 position below zero, so it is refused with
            // insufficient_cash_position.
            store.recordCashMovement(CashMovement("M2", "S1", CashMovementType.PAID_OUT, 20_000, "retiro", "operator01", now))
        }
        assertEquals("insufficient_cash_position", overdraw.exceptionOrNull()?.message)

        // The request's figures agree with each other: 10000 opening plus 5000 paid in gives 15000
        // expected, 149 pieces of 100 give 14900 counted, and the difference is -100, which
        // closeSession returns.
        val result = store.closeSession(
            CashClosureRequest(
                3, "evt-1", "idem-close-1", "S1", "store", "reg", LocalDate.parse("2026-12-17"), now, now,
                "operator01", "operator02", "CLP", 10_000, 0, 5_000, 0, 15_000, 14_900, -100,
                listOf(CashCount(149, 100)), listOf(TenderVariance(TenderType.CASH, 15_000, 14_900)),
            )
        )

        assertEquals(-100L, result.difference)
        assertEquals(now, result.session.closedAt)
        // Closing ends the session, so no current session remains, and the closure waits in its
        // own outbox under its event id.
        assertNull(store.currentSession())
        assertEquals("evt-1", store.pendingCashClosureOutbox(10).single().closure.eventId)
    }

    @Test
    fun anInventoryMovementMovesTheBalanceOnlyFromTheBalanceItStates() = runBlocking {
        // INV1 receives 5 and states 10 before and 15 after, matching the 10 on hand, so it
        // applies.
        store.recordInventoryMovement(
            InventoryMovement("INV1", "SKU1", InventoryReason.RECEIPT, 5, 10, 15, "ref-1", "RECEPCION", "operator01", now)
        )
        val stale = runCatching {
            // INV2 states the same 10 before, but the balance is now 15, so it is refused with
            // inventory_conflict.
            store.recordInventoryMovement(
                InventoryMovement("INV2", "SKU1", InventoryReason.RECEIPT, 5, 10, 15, "ref-2", "RECEPCION", "operator01", now)
            )
        }

        // Only INV1 moved stock, and only INV1 is queued for delivery.
        assertEquals(15, store.inventoryOnHand("SKU1"))
        assertEquals("inventory_conflict", stale.exceptionOrNull()?.message)
        assertEquals("INV1", store.pendingInventoryOutbox(10).single().movement.movementId)
    }

    @Test
    fun aPaymentAttemptIsReservedOncePerKey() = runBlocking {
        // RoomPaymentAttemptStore works directly on the database's register DAO, apart from
        // RoomRegisterStore.
        val attempts = RoomPaymentAttemptStore(database.registerDao())
        val attempt = PaymentAttempt("pay-1", "T-0001", 2_380, "CLP", PaymentAttemptStatus.INITIATED, null, null, now)

        // The first reserve under pay-1 creates the row.
        assertTrue(attempts.reserve(attempt).created)
        // A repeat under the same key that differs only in updatedAt returns the stored attempt
        // with created false, not the new copy.
        assertEquals(ReservationResult(attempt, false), attempts.reserve(attempt.copy(updatedAt = now.plusSeconds(5))))
        // The same key with another amount is refused with payment_idempotency_conflict.
        val other = runCatching { attempts.reserve(attempt.copy(amountMinor = 1)) }
        assertEquals("payment_idempotency_conflict", other.exceptionOrNull()?.message)
        // The attempt stays unresolved while INITIATED, exactly as first reserved.
        assertEquals(listOf(attempt), attempts.unresolved())
    }

    @Test
    fun aLicenceClaimAndAKioskPolicyAreKept() {
        val claim = ClaimResult(false, "license_expired", "restricted", null, 7, null, now)
        DeviceLicensePolicySecret(context).save(claim)
        // A claim saved through one DeviceLicensePolicySecret instance loads equal through a new
        // one, so it lives in storage and not in the instance.
        assertEquals(claim, DeviceLicensePolicySecret(context).load())

        val policy = KioskPolicy(3, true, now, "mantenimiento", now)
        // Saving the same kiosk policy a second time returns false, and the first save stands.
        assertTrue(KioskPolicySecret(context).save(policy))
        assertFalse(KioskPolicySecret(context).save(policy))
        assertEquals(now, KioskPolicySecret(context).load()?.expiry)
    }

    /**
     * Builds a CatalogItem for the given codes; packed adds one price rule and one modifier group
     * whose texts hold a colon and a comma, which must survive a round trip through storage.
     */
    private fun item(sku: String, barcode: String, alternates: List<String> = emptyList(), stock: Int = 10, packed: Boolean = false) = CatalogItem(
        sku, barcode, "Cafe", 1190, 1900, stock, "general", "General", 5, true, null, 0, null, null,
        alternates, null, null, UnitOfMeasure.EACH, 0,
        if (packed) listOf(PriceRule("R1", 990, "POS", "vip", 2, now, null)) else emptyList(),
        if (packed) listOf(ModifierGroup("milk", "Leche: sin lactosa", 0, 1, listOf(ModifierOption(150, "oat", "Avena, fría")))) else emptyList(),
    )

    /**
     * An open cash session S1 with a 10000 float, opened at the fixed instant.
     */
    private fun session() = CashSession("S1", now, 10_000, "operator01", null, null, null, null, null)

    /**
     * Builds a cash sale of 2 × SKU1; the caller picks the line total, 2380 to agree with the
     * session figures or 2000 to break them.
     */
    private fun sale(id: String, lineTotal: Long) = SaleRecord(
        5, id, "idem-$id", "store", "reg", LocalDate.parse("2026-12-17"), now, "CLP",
        listOf(SaleLine("L1", "SKU1", "7801", "Cafe", 2, 1190, 380, lineTotal, 1190, 0, null, null, 2_000, UnitOfMeasure.EACH, 0, emptyList())),
        listOf(SaleTender("P1", TenderType.CASH, RefundStatus.APPROVED, 3_000, null)),
        SaleSession(2_000, 380, 2_380, 3_000, 620),
        "operator01",
        null,
    )
}
