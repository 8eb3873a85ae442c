/*
 * Runs one register action picked by `kind` and publishes its result into the view model's
 * `state`. Kinds 0, 1 and 2 load sales history, inventory movements and customer matches for
 * `query`, and any other kind holds the current cart as a held sale. Every state write reads the
 * current value, builds a copy and retries `compareAndSet` until no other writer has changed the
 * state in between.
 */
package unnamed

class PosActionCoroutine(private val viewModel: RegisterViewModel, private val query: String, private val kind: Int) {
    // The hold action needs no query text.
    constructor(viewModel: RegisterViewModel) : this(viewModel, "", 3)

    /**
     * Each branch returns Unit, seen here as Any?; a kind outside 0 to 2, such as -1 or 7, runs
     * the hold action.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> runHistory()
            1 -> runInventory()
            2 -> runCustomers()
            else -> runHold()
        }
    }

    private suspend fun runHistory() {
        while (true) {
            val retailUiState = viewModel.state.value
            // The store call sits inside the retry loop, so a lost compareAndSet also repeats this
            // fetch.
            val latestDeliveryTimes = viewModel.registerStore.salesHistory(this.query)
            val saveDockMode = retailUiState.copy(screen = SaleTab.HISTORY, message = "Historial actualizado", history = latestDeliveryTimes)
            if (viewModel.state.compareAndSet(retailUiState, saveDockMode)) {
                return
            }
        }
    }

    private suspend fun runInventory() {
        while (true) {
            val retailUiState = viewModel.state.value
            // Only this action trims the query and caps the results at 100; customer search keeps
            // the raw query and caps at 20.
            val inventoryMovements = viewModel.registerStore.inventoryMovements(this.query.trim(), 100)
            val copy = retailUiState.copy(inventoryHistory = inventoryMovements)
            if (viewModel.state.compareAndSet(retailUiState, copy)) {
                return
            }
        }
    }

    private suspend fun runCustomers() {
        while (true) {
            val retailUiState = viewModel.state.value
            val searchCustomers = viewModel.registerStore.searchCustomers(this.query, 20)
            val dialogMode = retailUiState.copy(customerResults = searchCustomers)
            if (viewModel.state.compareAndSet(retailUiState, dialogMode)) {
                return
            }
        }
    }

    private suspend fun runHold() {
        val retailUiState = viewModel.stateHolder.value
        // A missing operator or an empty cart throws here, before an id is made or anything
        // reaches the store.
        val operator = checkNotNull(retailUiState.operator)
        val currentCart = retailUiState.cart
        check(currentCart.isNotEmpty()) { "sale_lines_required" }
        val check = viewModel.errors.newId("hold")
        val items = "Cliente en espera".trim()
        val label = if (items.isBlank()) "Venta " + (retailUiState.heldSales.size + 1) else items
        val operatorId = operator.operatorId
        val heldAt = viewModel.clock.now()
        // Each cart line is rebuilt field by field as a SaleLineDraft for the held sale.
        val lines = currentCart.map { line ->
            SaleLineDraft(line.lineId, line.item, line.quantityMilli, line.unitPrice, line.label, line.priceLock, line.unitPrices, line.modifiers)
        }
        val hiddenSale = HeldSale(check, label, operatorId, heldAt, lines, retailUiState.activeCoupons)
        // The sale is stored before the state changes, and every retry below re-reads heldSales
        // from the store, so the published list includes it.
        viewModel.registerStore.holdSale(hiddenSale)
        while (true) {
            val current = viewModel.state.value
            // The held sale leaves the register with an empty cart and no coupons.
            val saveDockMode = current.copy(message = "Venta suspendida", cart = emptyList(), activeCoupons = emptySet(), heldSales = viewModel.registerStore.heldSales())
            if (viewModel.state.compareAndSet(current, saveDockMode)) {
                return
            }
        }
    }
}
