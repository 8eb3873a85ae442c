/*
 * Drives the register's actions through RegisterViewModel and checks the state it publishes, the
 * store it writes and, where cards or loyalty go to the cloud, a locally started cloud API server.
 * Each test gets a view model from startRegister with coffee and cake. Most tests then sign in an
 * operator with a PIN and opening float, seed the cart through priceCart, run action objects such
 * as LinkCustomerToSale, DiscountAuthCoroutine or SaleReversal, and read stateHolder. Sales are
 * completed through the view model's session, so lines, tenders and the cash position all pass
 * through the same store. The cashier's 1111 and the supervisor's 2222 PINs separate the steps
 * that need a supervisor.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import cloud.standin.CloudApiStandIn
import java.security.Security
import java.time.Instant
import keystore.standin.AndroidKeyStoreStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The register's other actions through the view model, as the screens launch them, behind the
 * licence gate: the cart is seeded as the add-product step would leave it.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterActionsTest {
    /**
     * Built again before each test by startRegister.
     */
    private lateinit var vm: RegisterViewModel
    /**
     * Coffee lists at 1190 and carries a 990 price rule for the VIP price list, which a linked VIP
     * customer receives.
     */
    private val coffee = catalogItem("SKU1", 1190, listOf(PriceRule("vip-coffee", 990, "POS", "VIP", 1, null, null)))
    private val cake = catalogItem("SKU2", 2500)
    /**
     * Two gift card codes known to the server; the second is written in upper case with spaces,
     * and it is still reserved and captured below.
     */
    private val cardA = "acme-1000-2000-3000-4000-5000-6000-7000-8001"
    private val cardB = "ACME 1000 2000 3000 4000 5000 6000 7000 8002"

    @Before
    fun start() = runBlocking {
        vm = startRegister(coffee, cake)
    }

    @Test
    fun linkedCustomerBringsItsLoyaltyAccountAndPriceListAndRedeemsAndEarnsPoints() = runBlocking {
        vm.signInAndOpen("cashier-01", "1111", 0)
        val store = vm.registerStore
        // A customer on the VIP price list, given 500 loyalty points just below.
        store.upsertCustomer(CustomerRecord("cust-1", "Carla", null, null, "VIP", PermissionState.GRANTED, Instant.now(), true, Instant.now()))
        store.applyLoyaltyAccount(LoyaltyAccount("cust-1", 500, 1))
        // The loyalty policy is signed: seeded as a verified pull would leave it.
        store.applyLoyaltyPolicy(LoyaltyPolicy(1, 1000, 1, 1, 1, 1, 50, 100_000, true))
        // Two coffees at the list price of 1190 before any customer is linked.
        seedCart(CartLine(coffee, quantity = 2))

        // Linking the customer reprices the cart, and both coffees drop to the VIP 990.
        LinkCustomerToSale(vm, "cust-1")()
        vm.refresh()
        val linked = vm.stateHolder.value
        assertEquals("cust-1", linked.selectedCustomer?.customerId)
        assertEquals(500L, linked.loyaltyAccount?.balancePoints)
        assertEquals(listOf(990L, 990L), linked.cart.single().unitPrices)

        // The text 300 pts is read as 300 points, which take 300 off: 2 × 990 = 1980 less 300
        // gives the net 1680 paid in cash.
        vm.setLoyaltyPoints("300 pts")
        val s = vm.stateHolder.value
        assertEquals(1_680, s.netTotal())
        val sale = checkNotNull(vm.session).completeSale(
            s.cart.flatMap { vm.saleLines(it) }, listOf(TenderInput(TenderType.CASH, s.netTotal(), null)), "cashier-01",
            "cust-1", RegisterViewModel.buildReceiptRef(s),
        )
        // The redeemed points appear as a LOYALTY tender after the CASH one.
        assertEquals(listOf(TenderType.CASH, TenderType.LOYALTY), sale.tenders.map { it.type })
        // 500 less the 300 redeemed, plus 1 point for the 1980 spent.
        assertEquals(201L, store.loyaltyAccount("cust-1")?.balancePoints)

        // Unlinking clears the customer and puts both coffees back at 1190.
        LinkCustomerToSale(vm, null)()
        assertNull(vm.stateHolder.value.selectedCustomer)
        assertEquals(listOf(1_190L, 1_190L), vm.stateHolder.value.cart.single().unitPrices)
    }

    @Test
    fun linkedCustomerTakesTheCloudsLoyaltyAccount() = withCloud { credential ->
        vm.registerStore.upsertCustomer(CustomerRecord("cust-2", "Diego", null, null, null, PermissionState.GRANTED, Instant.now(), true, Instant.now()))
        // An EARN of 250 for cust-2 from a sale elsewhere, taking the balance from 0 to 250.
        val earned = LoyaltyMovement("loyalty-cloud-1", "cust-2", "txn-elsewhere-1", LoyaltyMovementType.EARN, 250, 0, 250, 1, Instant.now())
        // It reaches the cloud before linking, so the account held there already has 250.
        DeviceApiClient(credential.value, 0).fetchLoyaltyMovement(earned)

        // Linking pulls the cloud's account into the view and also writes it to the local store,
        // both at 250.
        LinkCustomerToSale(vm, "cust-2")()
        assertEquals("Cliente identificado", vm.stateHolder.value.message)
        assertEquals(250L, vm.stateHolder.value.loyaltyAccount?.balancePoints)
        assertEquals(250L, vm.registerStore.loyaltyAccount("cust-2")?.balancePoints)
    }

    @Test
    fun discountNeedsASupervisorPinAndAtMostFiftyPercent() = runBlocking {
        vm.signInAndOpen("cashier-01", "1111", 0)
        seedCart(CartLine(cake))
        // The cashier's own PIN can't authorize a discount and is refused with
        // supervisor_required.
        val cashier = runCatching { DiscountAuthCoroutine(15, vm, "cashier-01", "1111", null)() }
        assertEquals("supervisor_required", cashier.exceptionOrNull()?.message)
        // Even a supervisor asking for 60% is refused as discount_invalid, while the 15% below
        // passes.
        val tooMuch = runCatching { DiscountAuthCoroutine(60, vm, "supervisor-01", "2222", null)() }
        assertEquals("discount_invalid", tooMuch.exceptionOrNull()?.message)
        // Neither refusal touched the cake's 2500 price.
        assertEquals(listOf(2_500L), vm.stateHolder.value.cart.single().unitPrices)

        DiscountAuthCoroutine(15, vm, "supervisor-01", "2222", null)()
        assertEquals("Descuento 15% autorizado por Beto", vm.stateHolder.value.message)
        val line = vm.stateHolder.value.cart.single()
        // 15% of 2500 is 375, so the line sells at 2125 paid in cash and carries the manual
        // promotion id and the authorizing supervisor.
        val sale = checkNotNull(vm.session).completeSale(vm.saleLines(line), listOf(TenderInput(TenderType.CASH, 2_125, null)), "cashier-01", null)
        val sold = sale.lines.single()
        assertEquals(2_125, sold.unitPriceMinor)
        assertEquals(375, sold.discountMinor)
        assertEquals("MANUAL_15_PCT", sold.promotionId)
        assertEquals("supervisor-01", sold.authorizedByOperatorId)
    }

    @Test
    fun giftCardSaleReservesAndCapturesTheCardsAndAFailedOneReleasesThem() = withCloud { credential ->
        vm.signInAndOpen("cashier-01", "1111", 0)
        // Four cakes make a 10000 sale, split as 6000 on card A and 4000 on card B.
        seedCart(CartLine(cake, quantity = 4))
        // Gift cards are on, as the tender policy would leave them; the licence gate refuses the sale.
        vm.state.update { it.copy(giftCardEnabled = true) }
        val gated = runCatching { vm.completeGiftCardSale(listOf(GiftCardAllocation(cardA, 6_000), GiftCardAllocation(cardB, 4_000)), null) }
        assertEquals("Licencia restringida o reloj fuera de rango", gated.exceptionOrNull()?.message)

        // Behind the gate: each card reserved through the cloud, the sale, then the capture.
        val client = DeviceApiClient(checkNotNull(vm.reserveDeviceCredential()).value, 0)
        val txnId = vm.errors.newId("txn")
        val cards = listOf(cardA to 6_000L, cardB to 4_000L).map { (code, amount) ->
            client.authorizeGiftCard(txnId, vm.errors.newId("giftcard"), amount, credential.enrollment.currency, code)
        }
        val lines = vm.stateHolder.value.cart.flatMap { vm.saleLines(it) }
        val tenders = cards.map { TenderInput(TenderType.GIFT_CARD, it.amountMinor, it.authorizationId) }
        val sale = checkNotNull(vm.session).completeSale(lines, tenders, "cashier-01", null, transactionId = txnId)
        // captureGiftCards captures each reservation once the sale is completed.
        assertEquals(listOf("captured", "captured"), vm.captureGiftCards(sale, cards, client).map { it.status })
        // Card B had 5000 and gave 4000.
        assertEquals("gift_card_balance_conflict", conflictOf { client.authorizeGiftCard("txn-more-0001", "giftcard-more-1", 1_001, "CLP", cardB) })

        // A sale that fails releases its reservation: card A (14000 left) can be held in full again.
        val held = client.authorizeGiftCard("txn-fail-0001", "giftcard-fail-1", 14_000, "CLP", cardA)
        val failed = runCatching {
            // 14000 on a gift card against the 10000 sale is refused as
            // non_cash_overpayment_forbidden.
            checkNotNull(vm.session).completeSale(lines, listOf(TenderInput(TenderType.GIFT_CARD, 14_000, held.authorizationId)), "cashier-01", null)
        }
        assertEquals("non_cash_overpayment_forbidden", failed.exceptionOrNull()?.message)
        // Even 1 more fails while the hold stands; releasing it under its transaction frees the
        // full 14000 again.
        assertEquals("gift_card_balance_conflict", conflictOf { client.authorizeGiftCard("txn-fail-0002", "giftcard-fail-2", 1, "CLP", cardA) })
        client.releaseAuthorization(held.authorizationId, "txn-fail-0001")
        assertEquals("reserved", client.authorizeGiftCard("txn-fail-0003", "giftcard-fail-3", 14_000, "CLP", cardA).status)
    }

    @Test
    fun saleDetailShowsWhatIsLeftAndAReturnRefundsAndQueuesTheCreditNote() = runBlocking {
        // A supervisor opens with a 10000 float, and a fiscal policy with RECEIPT as its document
        // type is applied before pricing.
        vm.signInAndOpen("supervisor-01", "2222", 10_000)
        val store = vm.registerStore
        store.applyFiscalPolicy(FiscalPolicy(1, true, "CL", "sii-standin", ReceiptType.RECEIPT, false, false, Instant.now()))
        vm.refresh()
        // Three cakes at 2500 make 7500, paid with 10000 cash.
        val lines = vm.priceCart(listOf(CartLine(cake, quantity = 3)), emptyList()).flatMap { vm.saleLines(it) }
        val sale = checkNotNull(vm.session).completeSale(lines, listOf(TenderInput(TenderType.CASH, 10_000, null)), "supervisor-01", null)
        // Queuing the sale's fiscal document gives the RECEIPT entry checked further down.
        vm.enqueueFiscalDocument(sale, vm.stateHolder.value)
        val line = sale.lines.single()
        val tender = sale.tenders.single()

        // The calculator loads the sale's returnable quantities and refundable amounts into state.
        SaleRefundCalculator(null, vm, sale.transactionId)()
        assertEquals(mapOf(line.lineId to 3L), vm.stateHolder.value.returnableByLineId)
        // 10000 paid less 2500 change.
        assertEquals(mapOf(tender.tenderId to 7_500L), vm.stateHolder.value.refundableByTenderId)

        // Returning 2 of the 3 cakes refunds 5000 to the cash tender, shows a negative receipt and
        // queues a credit note beside the receipt.
        CustomerReturnCoroutine(vm, sale.transactionId, linkedMapOf(line.lineId to 2), arrayListOf(RefundRequest(5_000, tender.tenderId, null)), null)()
        val returned = vm.stateHolder.value
        assertEquals("Devolución procesada", returned.message)
        assertEquals(SaleTab.RECEIPT, returned.screen)
        assertTrue(checkNotNull(returned.receipt).text.endsWith("TOTAL -5000"))
        assertTrue(returned.history.single().adjusted)
        assertEquals(setOf(ReceiptType.RECEIPT, ReceiptType.CREDIT_NOTE), store.pendingFiscalOutbox(10).map { it.submission.documentType }.toSet())

        SaleRefundCalculator(null, vm, sale.transactionId)()
        // What remains is 1 cake, and 7500 less 5000, that is 2500.
        assertEquals(mapOf(line.lineId to 1L), vm.stateHolder.value.returnableByLineId)
        assertEquals(mapOf(tender.tenderId to 2_500L), vm.stateHolder.value.refundableByTenderId)
        val beyond = runCatching {
            // Returning 2 more when only 1 is left is refused as
            // adjustment_quantity_exceeds_available.
            CustomerReturnCoroutine(vm, sale.transactionId, linkedMapOf(line.lineId to 2), arrayListOf(RefundRequest(5_000, tender.tenderId, null)), null)()
        }
        assertEquals("adjustment_quantity_exceeds_available", beyond.exceptionOrNull()?.message)
    }

    @Test
    fun supervisorVoidsWhatIsLeftOfACashSale() = runBlocking {
        vm.signInAndOpen("cashier-01", "1111", 10_000)
        // A weighed line of 3 kg is one input line; the void gives back all three units.
        val flour = catalogItem("SKU3", 1000, unit = UnitOfMeasure.KILOGRAM)
        // Version 2 of the catalog adds the weighed flour so the cart can sell it.
        vm.registerStore.applyMerchandisingSnapshot(2, listOf(coffee, cake, flour), emptyList())
        // The cart comes to 1190 + 2500 + 3 × 1000 = 6690, paid with 7000.
        val cart = listOf(CartLine(coffee), CartLine(cake), CartLine(flour, quantityMilli = 3_000))
        val lines = vm.priceCart(cart, emptyList()).flatMap { vm.saleLines(it) }
        val sale = checkNotNull(vm.session).completeSale(lines, listOf(TenderInput(TenderType.CASH, 7_000, null)), "cashier-01", null)
        // The cashier can't void, and the void is refused with supervisor_required.
        val cashier = runCatching { SaleReversal(vm, sale.transactionId).run() }
        assertEquals("supervisor_required", cashier.exceptionOrNull()?.message)

        // After BarcodeLookup runs with the supervisor's id and PIN, the same reversal succeeds.
        BarcodeLookup(vm, "supervisor-01", "2222").run()
        SaleReversal(vm, sale.transactionId).run()
        assertEquals("Venta anulada", vm.stateHolder.value.message)
        assertTrue(checkNotNull(vm.stateHolder.value.receipt).text.startsWith("VOID "))
        SaleRefundCalculator(null, vm, sale.transactionId)()
        // Nothing is left to return on any line.
        assertEquals(setOf(0L), vm.stateHolder.value.returnableByLineId.values.toSet())
        val session = checkNotNull(vm.registerStore.currentSession())
        // The void gave the sale's cash back, so the drawer expects only the 10000 float.
        assertEquals(10_000, vm.registerStore.cashPosition(session.sessionId).expectedMinor())
    }

    @Test
    fun heldSaleIsResumedWithItsLinesAndCoupons() = runBlocking {
        vm.signInAndOpen("cashier-01", "1111", 0)
        seedCart(CartLine(coffee, quantity = 2), CartLine(cake))
        // The coupon is entered with spaces and in lower case, and it is stored as PROMO-10.
        vm.applyCoupon(" promo-10 ")
        // Line ids, quantities and unit prices are captured to compare after resuming.
        val before = vm.stateHolder.value.cart.map { Triple(it.lineId, it.quantity, it.unitPrices) }

        // PosActionCoroutine with only the view model holds the sale: the cart and coupons are
        // cleared, and one held sale is recorded for the cashier.
        PosActionCoroutine(vm).run()
        val held = vm.stateHolder.value
        assertEquals("Venta suspendida", held.message)
        assertTrue(held.cart.isEmpty() && held.activeCoupons.isEmpty())
        assertEquals("cashier-01", held.heldSales.single().operatorId)

        // Resuming restores the same lines and coupon and removes the held sale from both state
        // and store.
        vm.resumeHeldSale(held.heldSales.single())
        val resumed = vm.stateHolder.value
        assertEquals(before, resumed.cart.map { Triple(it.lineId, it.quantity, it.unitPrices) })
        assertEquals(setOf("PROMO-10"), resumed.activeCoupons)
        assertTrue(resumed.heldSales.isEmpty())
        assertTrue(vm.registerStore.heldSales().isEmpty())
    }

    @Test
    fun historyListsSalesAndFindsThemBySku() = runBlocking {
        vm.signInAndOpen("cashier-01", "1111", 10_000)
        val service = checkNotNull(vm.session)
        // Two sales at list price, each paid exactly.
        service.completeSale(vm.saleLines(CartLine(coffee)), listOf(TenderInput(TenderType.CASH, 1_190, null)), "cashier-01", null)
        val cakeSale = service.completeSale(vm.saleLines(CartLine(cake)), listOf(TenderInput(TenderType.CASH, 2_500, null)), "cashier-01", null)

        // An empty query opens the history tab with both sales.
        PosActionCoroutine(vm, "", 0).run()
        assertEquals(SaleTab.HISTORY, vm.stateHolder.value.screen)
        assertEquals("Historial actualizado", vm.stateHolder.value.message)
        assertEquals(2, vm.stateHolder.value.history.size)
        // The query sku2 finds the cake sale through its SKU2 line, despite the difference in
        // case.
        PosActionCoroutine(vm, "sku2", 0).run()
        assertEquals(listOf(cakeSale.transactionId), vm.stateHolder.value.history.map { it.transactionId })
    }

    @Test
    fun supervisorReceivesAndCountsStockAndACashierIsRefused() = runBlocking {
        val store = vm.registerStore
        // The starting balance is read so that the count can be set relative to it.
        val onHand = store.inventoryOnHand("SKU1")
        AdjustInventoryCoroutine(vm, "supervisor-01", "2222", "GR-1001", "RECEPCION", "SKU1", InventoryReason.RECEIPT, 5, null)()
        assertEquals("Inventario actualizado · +5", vm.stateHolder.value.message)
        // Counting onHand + 2 after the receipt brought it to onHand + 5 records a delta of -3.
        AdjustInventoryCoroutine(vm, "supervisor-01", "2222", "CONTEO-7", "CONTEO", "SKU1", InventoryReason.COUNT, onHand + 2, null)()
        assertEquals("Inventario actualizado · -3", vm.stateHolder.value.message)
        assertEquals(onHand + 2, store.inventoryOnHand("SKU1"))

        // A cashier is refused, and counting the same figure again is refused as
        // inventory_no_change.
        val cashier = runCatching { AdjustInventoryCoroutine(vm, "cashier-01", "1111", "GR-1002", "RECEPCION", "SKU1", InventoryReason.RECEIPT, 5, null)() }
        assertEquals("supervisor_required", cashier.exceptionOrNull()?.message)
        val noChange = runCatching { AdjustInventoryCoroutine(vm, "supervisor-01", "2222", "CONTEO-8", "CONTEO", "SKU1", InventoryReason.COUNT, onHand + 2, null)() }
        assertEquals("inventory_no_change", noChange.exceptionOrNull()?.message)

        // Spaces around the query are trimmed, and the history lists the receipt's +5 and the
        // count's -3 by reason.
        PosActionCoroutine(vm, " SKU1 ", 1).run()
        assertEquals(mapOf(InventoryReason.RECEIPT to 5, InventoryReason.COUNT to -3), vm.stateHolder.value.inventoryHistory.associate { it.type to it.delta })
    }

    @Test
    fun errorPathsTheActionsRestOn() = runBlocking {
        vm.signInAndOpen("supervisor-01", "2222", 0)
        // One cake paid by card with an authorization reference, so it has no cash tender.
        val card = checkNotNull(vm.session).completeSale(vm.saleLines(CartLine(cake)), listOf(TenderInput(TenderType.CARD, 2_500, "auth-1234")), "supervisor-01", null)
        // A void gives cash back, so it needs the sale's single cash tender.
        val void = runCatching { SaleReversal(vm, card.transactionId).run() }
        assertEquals("cash_adjustment_requires_single_cash_tender", void.exceptionOrNull()?.message)
        // An unknown transaction id and an unknown coupon code are each refused by their own error
        // code.
        val missing = runCatching { SaleRefundCalculator(null, vm, "txn-missing-0001")() }
        assertEquals("original_sale_not_found", missing.exceptionOrNull()?.message)
        assertEquals("coupon_invalid", runCatching { vm.applyCoupon("x") }.exceptionOrNull()?.message)

        // A cake sale is held and a coffee put in the cart; resuming over the non-empty cart is
        // refused as sale_in_progress.
        seedCart(CartLine(cake))
        PosActionCoroutine(vm).run()
        seedCart(CartLine(coffee))
        val over = runCatching { vm.resumeHeldSale(vm.stateHolder.value.heldSales.single()) }
        assertEquals("sale_in_progress", over.exceptionOrNull()?.message)
        // An empty points entry sets the request to 0 rather than failing.
        vm.setLoyaltyPoints("")
        assertEquals(0L, vm.stateHolder.value.loyaltyRequestedPoints)
    }

    /** The cart as the add-product step would leave it. */
    private fun seedCart(vararg lines: CartLine) {
        // Lines are priced with the promotion rules already in state, and they replace the whole
        // cart.
        vm.state.update { it.copy(cart = vm.priceCart(lines.toList(), it.promotionRules)) }
    }

    /**
     * Returns the error code of a CloudRequestException thrown by the block, or null when it
     * succeeds or throws anything else.
     */
    private fun conflictOf(block: () -> Unit) = (runCatching(block).exceptionOrNull() as? CloudRequestException)?.errorCode

    /** Runs the block with the cloud stand-in up and this device enrolled with it. */
    private fun withCloud(block: suspend (StoredDeviceCredential) -> Unit) = runBlocking {
        // A provider named AndroidKeyStore is added only when none is registered yet.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
        val cloud = CloudApiStandIn.start()
        try {
            @Suppress("UNCHECKED_CAST")
            val claim = SuspendStep(ApiClient(vm.context, vm.registerStore, RetryPolicy(15)), "CLAIM-SANTIAGO-CENTRO-0001-REGISTER-01", null, 14) as suspend CoroutineScope.() -> Any?
            block(withContext(Dispatchers.IO, claim) as StoredDeviceCredential)
        } finally {
            // The server stops even when the block fails.
            cloud.stop()
        }
    }
}
