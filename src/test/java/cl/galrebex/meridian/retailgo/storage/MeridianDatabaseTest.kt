/*
 * Checks MeridianDatabase and its RegisterDao against Robolectric's SQLite. It covers the
 * installation key, the 43-to-44 migration, and round trips for sales, held sales, cash sessions,
 * catalog with inventory, and the outbox. open runs before each test and close after it, so each
 * test works through a fresh Room instance. The migration test closes the database, edits the file
 * with plain SQLite, then calls open again to reopen it through Room. The builders at the end fill
 * fixed values, so equality checks compare whole rows.
 */
package cl.galrebex.meridian.retailgo.storage

import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MeridianDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var database: MeridianDatabase
    private lateinit var dao: RegisterDao

    /** Opens the database as RegisterViewModel does; Room checks the schema on open. */
    @Before
    fun open() {
        // The raw key bytes are zeroed in finally right after the open, even when opening throws.
        val secret = DatabaseSecret(context).loadOrCreate()
        try {
            database = MeridianDatabase.encrypted(context, secret)
            // Room opens lazily, so touching writableDatabase forces the open here: a schema
            // mismatch or a failed migration throws in setup rather than at the first query.
            database.openHelper.writableDatabase
        } finally {
            secret.fill(0)
        }
        // Every test works through this one DAO.
        dao = database.registerDao()
    }

    @After
    fun close() = database.close()

    @Test
    fun theKeyIsMadeOnceAndKeptForTheInstallation() {
        val first = DatabaseSecret(context).loadOrCreate()
        // 32 bytes, that is 256 bits.
        assertEquals(32, first.size)
        // A second DatabaseSecret instance returns the same bytes, so the key is stored and not
        // regenerated.
        assertArrayEquals(first, DatabaseSecret(context).loadOrCreate())
    }

    /** Room runs the registered 43 to 44 step, then checks every table against the schema. */
    @Test
    fun aVersion43DatabaseIsMigratedTo44AndPassesValidation() {
        // Closed first so the plain SQLite handle below is the only one editing the file.
        database.close()
        SQLiteDatabase.openDatabase(context.getDatabasePath("meridian-retail-go.db").path, null, 0).use {
            it.execSQL("DROP INDEX `index_gift_card_authorizations_transactionId`")
            // Swaps the index for a unique one of the same name, so the migration has something to
            // change back.
            it.execSQL("CREATE UNIQUE INDEX `index_gift_card_authorizations_transactionId` ON `gift_card_authorizations` (`transactionId`)")
            // Version 43 makes Room see an older schema when the database is reopened and run the
            // 43-to-44 migration.
            it.version = 43
        }
        // Reopening through Room validates every table, so a migrated schema that differs from the
        // expected one would throw here.
        open()
        val db = database.openHelper.writableDatabase
        assertEquals(44, db.version)
        db.query("PRAGMA index_list(`gift_card_authorizations`)").use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(1) == "index_gift_card_authorizations_transactionId") assertEquals(0, cursor.getInt(2))
            }
        }
    }

    @Test
    fun saleWithLinesAndTendersRoundTrips() = runBlocking {
        dao.insertSale(sale("T1"))
        // L2 is inserted before L1, yet the assertion below reads them back as L1, then L2.
        dao.insertLines(listOf(line("T1", "L2", 1), line("T1", "L1", 0)))
        dao.insertTenders(listOf(TenderEntity("P1", "T1", 0, "CASH", "APPROVED", 1190, null)))

        assertEquals(sale("T1"), dao.sale("T1"))
        assertEquals(listOf("L1", "L2"), dao.lines("T1").map { it.lineId })
        assertEquals(1190L, dao.tenders("T1").single().amountMinor)
        // The single CASH tender of 1190 is summed for session S1, the session sale() gives every
        // sale.
        assertEquals(1190L, dao.sessionCashSales("S1"))
    }

    @Test
    fun aLineForAMissingSaleIsRefused() {
        // NONE has no sale row, so the insert fails with a constraint error rather than storing an
        // orphan line.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { dao.insertLines(listOf(line("NONE", "L1", 0))) }
        }
    }

    @Test
    fun heldSaleRoundTripsAndIsDeletedWithItsLines() = runBlocking {
        dao.insertHeldSale(HeldSaleEntity("H1", "Mesa 4", "op1", "2026-12-17T10:00:00Z"))
        dao.insertHeldSaleLines(listOf(heldLine("H1", 0), heldLine("H1", 1)))

        assertEquals("Mesa 4", dao.heldSales().single().label)
        assertEquals(listOf(0, 1), dao.heldSaleLines("H1").map { it.position })
        // The delete reports one held-sale row, and its lines go with it, as the empty list after
        // shows.
        assertEquals(1, dao.deleteHeldSale("H1"))
        assertEquals(emptyList<HeldSaleLineEntity>(), dao.heldSaleLines("H1"))
    }

    @Test
    fun cashSessionWithAMovementAndItsClose() = runBlocking {
        dao.insertSession(CashSessionEntity("S1", "2026-12-17T09:00:00Z", 10_000, "op1", null, null, null, null, null))
        dao.insertCashMovement(CashMovementEntity("M1", "S1", "PAID_IN", 2_500, "cambio", "op1", "2026-12-17T09:30:00Z"))

        assertEquals("S1", dao.currentSession()?.sessionId)
        assertEquals(2_500L, dao.cashMovementTotal("S1", "PAID_IN"))
        // A type with no movements totals 0, not null.
        assertEquals(0L, dao.cashMovementTotal("S1", "PAID_OUT"))
        // The first close changes one row and stores 12_500, 12_400 and -100.
        assertEquals(1, dao.closeSession("S1", "op2", "2026-12-17T18:00:00Z", 12_500, 12_400, -100))
        // A second close changes no row, and the earlier variance of -100 stays, as read below.
        assertEquals(0, dao.closeSession("S1", "op2", "2026-12-17T18:05:00Z", 12_500, 12_500, 0))
        assertNull(dao.currentSession())
        assertEquals(-100L, dao.session("S1")?.varianceMinor)
    }

    @Test
    fun catalogItemWithStockIsFoundByBarcodeAndAlternate() = runBlocking {
        // The alternate barcode is stored between bars, so a lookup on 780009 finds the item while
        // the prefix 7800 matches neither code.
        dao.insertCatalog(listOf(CatalogEntity("780001", "SKU1", "Cafe", 1990, 1900, alternateBarcodesPacked = "|780009|")))
        dao.insertInventory(listOf(InventoryEntity("SKU1", 7)))

        assertEquals("SKU1", dao.findCatalogItem("780001")?.sku)
        assertEquals("SKU1", dao.findCatalogItem("780009")?.sku)
        assertNull(dao.findCatalogItem("7800"))
        // The partial name caf finds Cafe with a null second argument and a limit of 10, carrying
        // its 7 on hand.
        assertEquals(7, dao.searchCatalogStock("caf", null, 10).single().onHand)
        // From 7, taking 2 updates one row; taking 6 from the remaining 5 updates none, so the
        // quantity is left at 5.
        assertEquals(1, dao.decrementInventory("SKU1", 2))
        assertEquals(0, dao.decrementInventory("SKU1", 6))
        // The 5 remaining units are reported in thousandths, as 5_000.
        assertEquals(5_000L, dao.inventoryOnHandMilli("SKU1"))
    }

    @Test
    fun outboxRowIsMarkedFailedThenDelivered() = runBlocking {
        dao.insertSale(sale("T1"))
        dao.insertOutbox(OutboxEntity("K1", "T1", "PENDING", 0, null))

        // A 200-character error is stored cut to 128, and with false the row goes back to PENDING.
        assertEquals(1, dao.markDeliveryFailed("K1", "x".repeat(200), false))
        val retried = dao.outbox("K1")!!
        assertEquals("PENDING", retried.state)
        assertEquals(128, retried.lastError!!.length)
        assertEquals(1, dao.markDelivered("K1"))
        // Once delivered, the row drops out of pendingOutbox.
        assertEquals(emptyList<OutboxEntity>(), dao.pendingOutbox(10))

        dao.insertSale(sale("T2"))
        dao.insertOutbox(OutboxEntity("K2", "T2", "PENDING", 0, null))
        // With true the failure is final: the row becomes DEAD_LETTER and deadLetterCount counts
        // it.
        assertEquals(1, dao.markDeliveryFailed("K2", "rejected", true))
        assertEquals("DEAD_LETTER", dao.outbox("K2")?.state)
        assertEquals(1, dao.deadLetterCount())
    }

    /**
     * Every id gets the same field values, so comparing dao.sale with a fresh sale(id) compares
     * the whole row.
     */
    private fun sale(id: String) = SaleEntity(
        id, 1, "idem-$id", "store", "reg", "S1", "2026-12-17", "2026-12-17T10:00:00Z", "CLP",
        1000, 190, 1190, 2000, 810, 1190,
    )

    private fun line(transactionId: String, lineId: String, position: Int) = SaleLineEntity(
        lineId, transactionId, position, "SKU1", "780001", "Cafe", 1, 1000, 190, 1190, 1000, 0, null, null,
    )

    private fun heldLine(heldSaleId: String, position: Int) = HeldSaleLineEntity(
        heldSaleId, position, "780001", "SKU1", "Cafe", 1990, 1900, "general", "General", 5, null, 0, null, null,
    )
}
