/*
 * Runs one point-of-sale register screen: it opens an encrypted database, keeps the whole UI in
 * one MutableStateFlow of RetailUiState, and turns user actions into validated copies of that
 * state. Each cart change (products, measured or label-priced items, quantities, coupons) goes
 * through priceCart. priceCart builds pricing lines, applies active promotions in priority order,
 * and writes per-unit prices back onto the cart lines. Suspend actions run through launch, which
 * turns their exceptions into the state's message. refresh reloads store data, policies and
 * storage health after a register opens or a sale completes. startSession must run before
 * openRegister or completeSale, because both require the session handler.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.StatFs
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cl.galrebex.meridian.retailgo.storage.DatabaseSecret
import cl.galrebex.meridian.retailgo.storage.DeviceLicensePolicySecret
import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import cl.galrebex.meridian.retailgo.storage.MeridianDatabase
import cl.galrebex.meridian.retailgo.storage.OperatorRecord
import cl.galrebex.meridian.retailgo.storage.RoomPaymentAttemptStore
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import cl.galrebex.meridian.retailgo.storage.StoredDeviceCredential
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.math.BigInteger
import java.time.ZoneId
import java.util.Locale
import java.util.UUID

/**
 * Keeps only the application context, which outlives any single screen, so long-lived helpers
 * built from it do not hold an activity.
 */
class RegisterViewModel(application: Application, val config: AppConfig) : ViewModel() {
    @JvmField val context: Context = application.applicationContext
    /**
     * This one printer instance is also passed twice to the session handler and is used by
     * reprintReceipt.
     */
    val receiptPrinter = ReceiptPrinter(context, 19)
    val clock = DeviceClock()
    val errors = ErrorReporter()
    /**
     * Assigned once in init; both stores below wrap this same database, and refresh also reads
     * counts straight from its DAO.
     */
    val database: MeridianDatabase
    val registerStore: RoomRegisterStore
    val paymentAttemptStore: RoomPaymentAttemptStore

    /**
     * Null until startSession builds it; openRegister and completeSale fail with
     * IllegalStateException through checkNotNull before then.
     */
    var session: PosTransactionHandler? = null

    /**
     * The state starts on the ENROLLMENT screen with a RECEIPT document type. Integrity is WARNING
     * with "not_assessed". Storage is WARNING with Long.MAX_VALUE free bytes, so nothing reads as
     * low on space until refresh measures the real figure.
     */
    val state = MutableStateFlow(
        RetailUiState(
            true, false, ScreenType.ENROLLMENT, "Iniciando caja\u2026", null, null, false, null, null, null,
            emptyList(), emptyList(), emptyList(), emptyList(), null, null, null, 0L, null,
            emptyList(), emptyList(), emptyList(), null, null, emptyMap(), emptyMap(), emptyList(), null, "",
            emptyList(), emptySet(), null, null, false, true, false, "OTRO MEDIO", false, false, false,
            emptyList(), 0, 0, 0, 0, null, DocumentType.RECEIPT,
            IntegrityStatus(IntegrityLevel.WARNING, setOf("not_assessed")),
            StorageStatus(StorageLevel.WARNING, Long.MAX_VALUE)
        )
    )
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("meridian_payment_settings", 0)
    /**
     * A read-only view of state; methods read stateHolder.value for their checks and write only
     * through state.update.
     */
    val stateHolder: StateFlow<RetailUiState> = state.asStateFlow()

    companion object {

        // Does nothing without a fiscal policy. When the policy is enabled and INVOICE is
        // selected, a missing customer fails the same way as a blank tax id, because the safe call
        // yields null. Either case throws IllegalStateException
        // "invoice_customer_tax_id_required".
        fun validateInvoiceCustomer(state: RetailUiState) {
            val policy = state.fiscalPolicy ?: return
            if (policy.enabled && state.selectedFiscalDocumentType == DocumentType.INVOICE) {
                check(!state.selectedCustomer?.taxId.isNullOrBlank()) { "invoice_customer_tax_id_required" }
            }
        }

        // A null policy returns the state untouched, so tenderPolicyManaged keeps its previous
        // value. Otherwise the four tender switches and the other-medium label are copied, and the
        // state is marked as managed.
        fun applyPolicy(state: RetailUiState, policy: TenderPolicy?): RetailUiState {
            if (policy == null) return state
            return state.copy(
                externalCardEnabled = policy.externalCardEnabled,
                cashEnabled = policy.cashEnabled,
                externalOtherLabel = policy.externalOtherLabel,
                tenderPolicyManaged = true,
                externalOtherEnabled = policy.externalOtherEnabled
            )
        }

        // Blank input gives null. Hex is tried first, so "10" yields 16 and "0x1F" yields 31. The
        // decimal parse is reached only when the hex parse fails: for example, "2147483647"
        // overflows as hex and comes back as decimal 2147483647. A bare "0x" leaves an empty
        // string, so the result is null.
        fun parseIntegerLoose(raw: String): Int? {
            val trimmed = raw.trim().ifEmpty { null } ?: return null
            val digits = trimmed.removePrefix("0x").removePrefix("0X")
            return digits.toIntOrNull(16) ?: digits.toIntOrNull(10)
        }

        // The suffix is added only when a fiscal policy exists and is enabled; with no policy the
        // base text comes back unchanged.
        fun withFiscalNote(state: RetailUiState, base: String): String {
            return if (state.fiscalPolicy?.enabled == true) {
                "$base · documento fiscal en proceso"
            } else {
                base
            }
        }

        // Gives null unless a customer is selected, the loyalty policy is present and active, and
        // a loyalty account is loaded. The result carries the requested points and the customer id
        // into completeSale.
        fun buildReceiptRef(state: RetailUiState): ReceiptRef? {
            val customer = state.selectedCustomer ?: return null
            val policy = state.loyaltyPolicy
            if (policy == null || !policy.active || state.loyaltyAccount == null) return null
            return ReceiptRef(state.loyaltyRequestedPoints, customer.customerId)
        }
    }

    /**
     * This block sits after state and stateHolder in the class body, so launch and setError below
     * find them already initialised.
     */
    init {
        // Touching writableDatabase makes the encrypted database open here, so a bad key fails in
        // init rather than on a first query. The finally block zeroes the secret bytes whether the
        // open succeeds or throws.
        val secret = DatabaseSecret(context).loadOrCreate()
        try {
            database = MeridianDatabase.encrypted(context, secret)
            database.openHelper.writableDatabase
        } finally {
            secret.fill(0)
        }
        registerStore = RoomRegisterStore(database)
        val dao = database.registerDao()
        paymentAttemptStore = RoomPaymentAttemptStore(dao)
        // The bootstrap runs inside launch, so any exception it throws ends up as the state's
        // message instead of crashing the view model.
        launch(SessionBootstrap(this))
    }

    /**
     * Not run through launch, so a failed check throws IllegalStateException straight to the
     * caller. A RECEIPT type needs only an enabled policy; INVOICE also needs invoicesEnabled.
     */
    fun selectDocumentType(type: DocumentType) {
        val policy = stateHolder.value.fiscalPolicy
        check(policy != null && policy.enabled) { "fiscal_policy_disabled" }
        check(type == DocumentType.RECEIPT || policy.invoicesEnabled) { "fiscal_invoice_disabled" }
        state.update { it.copy(selectedFiscalDocumentType = type) }
    }

    /**
     * Reloads the selected customer by id and returns a modified copy without writing state. If
     * the store no longer finds the customer, the copy has no customer; with no customer selected,
     * it stays null.
     */
    suspend fun refreshCustomer(current: RetailUiState): RetailUiState {
        val customer = current.selectedCustomer?.let { registerStore.customer(it.customerId) }
        return current.copy(selectedCustomer = customer)
    }

    override fun onCleared() {
        database.close()
    }

    /**
     * Every call adds a new one-unit line whose lineId is the sku plus a random UUID, so repeated
     * scans of label-priced items never merge.
     */
    suspend fun addEmbeddedPriceItem(item: CatalogItem, price: Long, label: String) {
        // Throws with the block reason, so launch shows it as the message.
        check(stateHolder.value.isUsable()) { stateHolder.value.blockReason() ?: "sales_restricted" }
        require(price >= 0L) { "embedded_price_invalid" }
        // Stock is checked in thousandths across every cart line of the same sku, plus 1000 for
        // the unit being added. For example, 2000 already in the cart needs 3000 on hand, so 2500
        // on hand fails with "insufficient_inventory". addExact throws ArithmeticException on
        // overflow.
        val requiredMilli = Math.addExact(
            stateHolder.value.cart.filter { it.item.sku == item.sku }.sumOf { it.quantityMilli },
            1000L
        )
        val onHandMilli = registerStore.inventoryOnHandMilli(item.sku)
        check(requiredMilli <= onHandMilli) { "insufficient_inventory" }
        state.update { current ->
            val line = CartLine(
                item = item,
                unitPrice = price,
                label = label,
                // The label price is locked, so repricing the cart keeps it.
                priceLock = label,
                unitPrices = listOf(price),
                lineId = item.sku + ":" + UUID.randomUUID()
            )
            // priceCart skips lines that have a priceLock, so this label price survives every
            // later repricing.
            val cart = priceCart(current.cart + line, current.promotionRules)
            current.copy(message = "${item.description} · precio de etiqueta agregado", cart = cart)
        }
    }

    /**
     * Unlike the suspend add methods, this one reports problems through setError instead of
     * throwing. When the item has modifier groups and no selection is passed, it only sets
     * pendingModifierItem. The caller then calls again with a selection, which may be an empty
     * list, to actually add the item.
     */
    fun addProduct(item: CatalogItem, selectedModifiers: List<ModifierChoice>?) {
        val sku = item.sku
        val description = item.description
        if (!stateHolder.value.isUsable()) {
            // checkNotNull assumes an unusable state always has a block reason; if it has none,
            // this throws instead of setting a message.
            setError(checkNotNull(stateHolder.value.blockReason()))
            return
        }
        if (item.modifierGroups.isEmpty() || selectedModifiers != null) {
            val selected = selectedModifiers ?: emptyList()
            item.calculateModifierCost(selected)
            // Stock here comes from the catalogStock already in state and counts whole units. An
            // sku with no stock entry has no limit.
            val entry = stateHolder.value.catalogStock.firstOrNull { it.product.sku == sku }
            val inCart = stateHolder.value.cart.filter { it.item.sku == sku }.sumOf { it.quantity }
            if (entry != null && inCart >= entry.onHand) {
                setError("Sin existencias disponibles para $description")
                return
            }
            state.update { current ->
                // Lines with the same product and modifier set share one line id
                val key = selected
                    .sortedWith(compareBy<ModifierChoice> { it.groupId }.thenBy { it.optionId })
                    .joinToString("|") { it.optionId }
                // Modifiers are sorted by group, then by option. For example, option "b" in group
                // g1 and option "a" in group g2 give "SKU|b|a", in whatever order they were
                // picked. Without modifiers the lineId is the bare sku, so adding the same plain
                // product again increases that line's quantity.
                val lineId = if (key.isBlank()) sku else "$sku|$key"
                val existing = current.cart.firstOrNull { it.lineId == lineId }
                val cart = if (existing == null) {
                    current.cart + CartLine(item = item, lineId = lineId, modifiers = selected)
                } else {
                    current.cart.map { if (it.lineId == lineId) it.copy(quantity = it.quantity + 1) else it }
                }
                current.copy(
                    message = "$description agregado",
                    pendingModifierItem = null,
                    cart = priceCart(cart, current.promotionRules)
                )
            }
            return
        }
        state.update { it.copy(message = "Configura $description", pendingModifierItem = item) }
    }

    suspend fun addMeasuredItem(item: CatalogItem, quantityMilli: Long) {
        check(stateHolder.value.isUsable()) { stateHolder.value.blockReason() ?: "sales_restricted" }
        // quantityMilli is in thousandths of the unit. An EACH item may only be added as exactly
        // 1000, which is one whole unit.
        PriceValue.checkScale(item.quantityPrecision, quantityMilli)
        check(item.unitOfMeasure != MeasureUnit.EACH || quantityMilli == 1000L) { "unit_quantity_fraction_forbidden" }
        val requiredMilli = Math.addExact(
            stateHolder.value.cart.filter { it.item.sku == item.sku }.sumOf { it.quantityMilli },
            quantityMilli
        )
        val onHandMilli = registerStore.inventoryOnHandMilli(item.sku)
        check(requiredMilli <= onHandMilli) { "insufficient_inventory" }
        state.update { current ->
            val existing = current.cart.firstOrNull { it.item.sku == item.sku && it.isMeasured() }
            // A measured line of the same sku is grown in place, matched by identity, instead of
            // adding a second line.
            val cart = if (existing == null) {
                current.cart + CartLine(item = item, unitPrice = item.unitPriceMinor, quantityMilli = quantityMilli)
            } else {
                current.cart.map {
                    if (it === existing) it.copy(quantityMilli = Math.addExact(it.quantityMilli, quantityMilli)) else it
                }
            }
            // Builds the amount text for the message: 1500 gives "1.5" and 2000 gives "2". Zero is
            // built separately as a scale-0 value so it prints as "0".
            val decimal = BigDecimal.valueOf(quantityMilli, 3)
            val amount = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
            // Locale.ROOT keeps the unit name the same on every device; EACH prints as "each".
            val unit = item.unitOfMeasure.name.lowercase(Locale.ROOT)
            current.copy(
                message = "${item.description} · $amount $unit agregado",
                cart = priceCart(cart, current.promotionRules)
            )
        }
    }

    /**
     * ZoneId.of throws DateTimeException for an unknown zone id. A later call replaces any
     * existing handler.
     */
    fun startSession(record: EnrollmentRecord) {
        val zoneId = ZoneId.of(record.timeZone)
        session = PosTransactionHandler(
            record.storeId,
            record.registerId,
            record.currency,
            registerStore,
            config,
            receiptPrinter,
            receiptPrinter,
            errors,
            clock,
            zoneId
        )
    }

    // The licence the cloud answers is kept whether it grants selling or not: the gate reads it.
    fun fetchLicenseStatus(credential: StoredDeviceCredential): ClaimResult {
        // The licence is saved before it is returned; if the fetch throws, nothing is saved.
        val license = DeviceApiClient(credential.value, 12).fetchLicense()
        DeviceLicensePolicySecret(context).save(license)
        return license
    }

    // The device credential with its enrollment, or null when this device was never enrolled.
    fun loadScopedRetailCredential(): StoredDeviceCredential? = DeviceCredentialSecret(context).load()

    /**
     * delta may be negative, and a line that reaches zero or below is removed; for example,
     * quantity 1 with delta -1 drops the line. An unknown lineId changes no line, but the cart is
     * still repriced.
     */
    fun adjustQuantity(delta: Int, lineId: String) {
        state.update { current ->
            val cart = current.cart.mapNotNull {
                if (it.lineId != lineId) return@mapNotNull it
                val quantity = it.quantity + delta
                if (quantity <= 0) null else it.copy(quantity = quantity)
            }
            current.copy(cart = priceCart(cart, current.promotionRules))
        }
    }

    fun resetPaymentMethod() {
        state.update {
            it.copy()
        }
    }

    /**
     * The PIN policy is checked before hashing. The hash runs on Dispatchers.Default, off the
     * calling thread. The list handed to replaceOperators holds only the admin record.
     */
    suspend fun ensureAdminOperator(pin: String) {
        val policy = registerStore.operatorSecurityPolicy()
        policy.validate(pin)
        val credential = withContext(Dispatchers.Default) { policy.hash(pin) }
        val operators = listOf(OperatorRecord("operator_admin", "Administrador", OperatorRole.ADMIN, credential, true))
        registerStore.replaceOperators(operators)
    }

    /**
     * Returns silently when the fiscal policy is missing or disabled, or when the original
     * transaction has no fiscal document. The credit note is keyed "fiscal-" plus the adjustment
     * id and carries no customer tax id.
     */
    suspend fun enqueueCreditNote(refund: SaleAdjustmentRequest) {
        val policy = stateHolder.value.fiscalPolicy?.takeIf { it.enabled } ?: return
        registerStore.fiscalDocumentForTransaction(refund.originalTransactionId) ?: return
        val totals = refund.totals
        val submission = FiscalSubmissionRequest(
            schemaVersion = 1,
            submissionId = "fiscal-" + refund.adjustmentId,
            transactionId = refund.originalTransactionId,
            documentType = DocumentType.CREDIT_NOTE,
            countryCode = policy.countryCode,
            providerId = policy.providerId,
            customerTaxId = null,
            currency = refund.currency,
            netMinor = totals.netMinor,
            taxMinor = totals.taxMinor,
            grossMinor = totals.grossMinor,
            requestedAt = refund.occurredAt,
            sourceType = FiscalSourceType.ADJUSTMENT,
            sourceId = refund.adjustmentId
        )
        registerStore.enqueueFiscalSubmission(submission)
    }

    /**
     * Reads the document type and customer from the state snapshot passed in. completeSale calls
     * this before it resets the selected type to the policy default.
     */
    suspend fun enqueueFiscalDocument(sale: SaleRecord, current: RetailUiState) {
        val policy = current.fiscalPolicy?.takeIf { it.enabled } ?: return
        val totals = sale.totals
        val submission = FiscalSubmissionRequest(
            schemaVersion = 1,
            submissionId = "fiscal-" + sale.transactionId,
            transactionId = sale.transactionId,
            documentType = current.selectedFiscalDocumentType,
            countryCode = policy.countryCode,
            providerId = policy.providerId,
            customerTaxId = current.selectedCustomer?.taxId,
            currency = sale.currency,
            netMinor = totals.netMinor,
            taxMinor = totals.taxMinor,
            grossMinor = totals.grossMinor,
            requestedAt = sale.occurredAt,
            sourceType = FiscalSourceType.SALE,
            sourceId = sale.transactionId
        )
        registerStore.enqueueFiscalSubmission(submission)
    }

    /**
     * Keeps only POS rules whose segment is empty or equals priceList, and whose window covers
     * now: from validFrom inclusive to validUntil exclusive. With no matching rule, the item's
     * base unit price is used.
     */
    fun unitPrice(line: CartLine, priceList: String?): Long {
        val item = line.item
        val now = clock.now()
        val rules = item.priceRules.filter { rule ->
            if (rule.channel != "POS") return@filter false
            val rulePriceList = rule.customerSegmentId
            if (rulePriceList != null && rulePriceList != priceList) return@filter false
            val startsAt = rule.validFrom
            if (startsAt != null && now.isBefore(startsAt)) return@filter false
            val endsAt = rule.validUntil
            endsAt == null || now.isBefore(endsAt)
        }
        val base = if (rules.isEmpty()) {
            item.unitPriceMinor
        } else {
            // Rules are ranked with segmented rules first, then higher priority, then later
            // validFrom (a null validFrom sorts last), then the lower price. For example, a "VIP"
            // rule at priority 1 for 900 beats an open rule at priority 5 for 800 when priceList
            // is "VIP". With a null priceList, the VIP rule is filtered out, so 800 applies.
            val sorted = rules.sortedWith(
                compareByDescending<PriceRule> { it.customerSegmentId != null }
                    .thenByDescending { it.priority }
                    .thenByDescending { it.validFrom }
                    .thenBy { it.unitPriceMinor }
            )
            val best = sorted.first()
            // Equally ranked rules must agree on the price
            val tied = sorted.filter {
                (it.customerSegmentId != null) == (best.customerSegmentId != null) &&
                    it.priority == best.priority &&
                    it.validFrom == best.validFrom
            }
            // Rules tied with the winner on segment, priority and validFrom must share one price;
            // otherwise IllegalArgumentException "ambiguous_price_rule" is thrown.
            require(tied.map { it.unitPriceMinor }.toSet().size == 1) { "ambiguous_price_rule" }
            best.unitPriceMinor
        }
        // The modifier cost is added on top of the chosen price, with addExact guarding overflow.
        return Math.addExact(base, line.item.calculateModifierCost(line.modifiers))
    }

    fun setMode(screen: ScreenType) {
        state.update { it.copy(screen = screen) }
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Any other
     * Exception becomes the message: a failed check("insufficient_inventory") shows
     * "insufficient_inventory", and an exception without a message shows its class simple name.
     * Throwables that are not Exceptions are not caught.
     */
    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                setError(e.message ?: e.javaClass.simpleName)
            }
        }
    }

    fun clearInput() {
        launch {
            // Only the search text is cleared; the catalog results stay as they are until the next
            // refresh.
            state.update { it.copy(search = "") }
        }
    }

    fun reload() {
        launch { refresh() }
    }

    /** Puts a held sale back in the cart as it was held, with its coupons, and drops it from the held list. */
    suspend fun resumeHeldSale(heldSale: HeldSale) {
        // A sale in progress is never overwritten: it must be held or cleared first.
        check(stateHolder.value.cart.isEmpty()) { "sale_in_progress" }
        // The held sale is deleted before the held list is read again, so the list put into state
        // no longer contains it.
        registerStore.deleteHeldSale(heldSale.id)
        val cart = heldCart(heldSale)
        val held = registerStore.heldSales()
        state.update {
            it.copy(
                screen = SaleTab.SALE, message = "Venta retomada · ${heldSale.label}", cart = cart,
                activeCoupons = heldSale.promotionCodesApplied, heldSales = held,
            )
        }
    }

    /** The loyalty points typed to redeem; anything but digits is ignored. The sale caps them by balance and policy. */
    fun setLoyaltyPoints(input: String) {
        // Only digits are kept, so "1.2a3" becomes 123 and an empty result becomes 0. Twelve
        // digits at most (999999999999) always fit in a Long, so toLongOrNull cannot overflow
        // here.
        val points = input.filter(Char::isDigit).take(12).toLongOrNull() ?: 0L
        state.update { it.copy(loyaltyRequestedPoints = points) }
    }

    fun applyCoupon(input: String) {
        // Locale.ROOT keeps the code the same on every device: " promo-10 " becomes "PROMO-10", 3 to
        // 64 characters starting with a letter or digit.
        val code = input.trim().uppercase(Locale.ROOT)
        // A failed match throws IllegalArgumentException to the caller, because this method is not
        // run through launch.
        require(Regex("^[A-Z0-9][A-Z0-9._:-]{2,63}$").matches(code)) { "coupon_invalid" }
        state.update {
            // Coupons form a set, so applying a code twice keeps one copy. The new set is passed
            // to priceCart explicitly because its default would still read the old one from state.
            val coupons = it.activeCoupons + code
            it.copy(message = "Cupón $code aplicado", cart = priceCart(it.cart, it.promotionRules, coupons), activeCoupons = coupons)
        }
    }

    fun removeCoupon(code: String) {
        state.update {
            // The code must match the stored uppercase form. An unknown code leaves the set
            // unchanged but still reprices the cart and shows the message.
            val coupons = it.activeCoupons - code
            it.copy(message = "Cupón $code retirado", cart = priceCart(it.cart, it.promotionRules, coupons), activeCoupons = coupons)
        }
    }

    fun buildReceipt(sale: SaleRecord): PrintJob = ReceiptFormatter.saleReceipt(sale)

    /** The device credential the sale's cloud calls go out with; null before the device is enrolled. */
    fun reserveDeviceCredential(): StoredDeviceCredential? = DeviceCredentialSecret(context).load()

    /** Captures each card reserved for the committed sale; the cloud answers with each capture. */
    fun captureGiftCards(sale: SaleRecord, authorizations: List<AuthorizationResult>, client: DeviceApiClient): List<AuthorizationResult> =
        authorizations.map { client.captureAuthorization(it.authorizationId, sale.transactionId) }

    /** Opens the last sale's detail, with what is left to return, on the history screen (guess). */
    fun returnLastSale() {
        // Does nothing when there is no last sale; otherwise it switches to the history screen
        // first and then runs the work through launch, so its failures become the message.
        val sale = stateHolder.value.lastSale ?: return
        setMode(SaleTab.HISTORY)
        launch(SaleRefundCalculator(null, this, sale.transactionId))
    }

    fun setError(message: String) {
        // Changes only the message; the screen and cart stay as they are.
        state.update { it.copy(message = message) }
    }

    suspend fun openRegister(openingMinor: Long) {
        // Both an operator and a session are required; a missing one throws IllegalStateException.
        // The screen switches only after the cash session has opened, and refresh then loads the
        // new shift state.
        val operator = checkNotNull(stateHolder.value.operator)
        checkNotNull(session).openCashSession(openingMinor, operator.operatorId)
        state.update { it.copy(screen = SaleTab.HOME, sessionOpen = true, message = "Caja abierta") }
        refresh()
    }

    // Cash follows the card confirmation: the service takes the cash handed over and gives the
    // change, which the message shows.
    suspend fun completeCashSale(cashTendered: Long) {
        // The customer is reloaded before the cash check, so the sale uses the stored customer;
        // state itself is not written here.
        val s = refreshCustomer(stateHolder.value)
        check(s.cashEnabled) { "cash_disabled" }
        completeSale(s, listOf(TenderInput(TenderType.CASH, cashTendered, null)))
    }

    /** The cart sold with these tenders behind the licence gate, then the receipt screen with the change. */
    suspend fun completeSale(s: RetailUiState, tenders: List<TenderInput>) {
        // require throws IllegalArgumentException, not IllegalStateException as in the add
        // methods; the fallback text is the same.
        require(s.isUsable()) { s.blockReason() ?: "sales_restricted" }
        validateInvoiceCustomer(s)
        // Each cart line expands through saleLines, so a line with quantity 3 becomes three sale
        // lines.
        val ticket = buildList { s.cart.forEach { addAll(saleLines(it)) } }
        val handler = checkNotNull(session)
        val operatorId = checkNotNull(s.operator).operatorId
        // The fiscal submission is queued only after the handler returns the recorded sale.
        val sale = handler.completeSale(ticket, tenders, operatorId, s.selectedCustomer?.customerId, buildReceiptRef(s))
        enqueueFiscalDocument(sale, s)
        // The handler's print error is read and then cleared, so the next sale does not show a
        // stale peripheral failure.
        val printError = handler.drawerPrintError
        handler.drawerPrintError = null
        // A pending peripheral error replaces the change message. The document type goes back to
        // the policy default, or to RECEIPT without a policy.
        state.update {
            it.copy(
                selectedCustomer = null, screen = SaleTab.RECEIPT,
                message = printError?.let { error -> "Venta confirmada · periférico pendiente: $error" }
                    ?: withFiscalNote(s, "Vuelto ${sale.totals.changeMinor}"),
                lastSale = sale, selectedFiscalDocumentType = s.fiscalPolicy?.defaultDocumentType ?: DocumentType.RECEIPT,
            )
        }
        PrinterUtils.release(context)
        // refresh picks up stock, the shift report and pending counts that changed with the sale.
        refresh()
    }

    fun signOut() {
        state.update { it.copy(operator = null, screen = SaleTab.SIGN_IN, message = "Sesión cerrada") }
    }

    /**
     * Clears the cart along with its coupons, pending modifier item, customer and loyalty fields;
     * the message is left as it was.
     */
    fun clearCart() {
        state.update {
            it.copy(
                cart = emptyList(), activeCoupons = emptySet(), pendingModifierItem = null,
                selectedCustomer = null, loyaltyAccount = null, loyaltyRequestedPoints = 0L, screen = SaleTab.SALE,
            )
        }
    }

    /**
     * Without a stored receipt nothing happens. Printing runs on Dispatchers.IO, and only a
     * PrintFailure result is shown, as "print_failed:" plus its reason.
     */
    fun reprintReceipt() {
        val receipt = stateHolder.value.receipt ?: return
        launch {
            val result = withContext(Dispatchers.IO) { receiptPrinter.print(receipt) }
            if (result is PrintFailure) setError("print_failed:" + result.reason)
        }
    }

    fun closeSaleDetail() {
        state.update {
            it.copy(selectedSale = null, selectedTransactionState = null, returnableByLineId = emptyMap(), refundableByTenderId = emptyMap())
        }
    }

    /**
     * A measured line becomes one sale line with its quantity in thousandths. Each sale line
     * carries the discounted unit price alongside the list price from unitPrice, which already
     * includes modifier cost, so the two can be compared.
     */
    fun saleLines(line: CartLine): List<SaleLineInput> {
        if (line.isMeasured()) {
            val quantityMilli = line.quantityMilli
            PriceValue.validate(quantityMilli)
            val listPrice = unitPrice(line, stateHolder.value.selectedCustomer?.segmentId)
            return listOf(
                SaleLineInput(line.item, line.unitPrice, line.label, line.priceLock, quantityMilli, listPrice, line.modifiers)
            )
        }
        // One sale line per unit, each with its own share of the discount
        val prices = line.unitPrices.takeIf { it.size == line.quantity } ?: List(line.quantity) { line.unitPrice }
        val listPrice = unitPrice(line, stateHolder.value.selectedCustomer?.segmentId)
        return prices.map {
            SaleLineInput(line.item, it, line.label, line.priceLock, 1000L, listPrice, line.modifiers)
        }
    }

    suspend fun refresh() {
        // These reads happen before the update. The calls inside the update block may run again,
        // because MutableStateFlow.update retries its block when state changes concurrently.
        val snapshot = registerStore.snapshot()
        val results = registerStore.searchCatalog(stateHolder.value.search)
        val cashSession = registerStore.currentSession()
        val fiscalPolicy = registerStore.fiscalPolicy()
        val tenderPolicy = registerStore.tenderPolicy()
        val loyaltyPolicy = registerStore.loyaltyPolicy()
        val customer = stateHolder.value.selectedCustomer
        val loyaltyAccount = if (customer == null) {
            null
        } else {
            registerStore.loyaltyAccount(customer.customerId) ?: LoyaltyAccount(customer.customerId, 0L, 0L)
        }
        state.update { current ->
            val oldestPendingAt = registerStore.oldestPendingAt()
            val availableBytes = StatFs(context.filesDir.absolutePath).availableBytes
            // Free space on the app's files directory sets the level: below 128 MiB is CRITICAL,
            // below 512 MiB is WARNING. For example, 300 MiB gives WARNING.
            require(availableBytes >= 0L) { "free_storage_negative" }
            val level = when {
                availableBytes < 134217728L -> StorageLevel.CRITICAL
                availableBytes < 536870912L -> StorageLevel.WARNING
                else -> StorageLevel.HEALTHY
            }
            val storage = StorageStatus(level, availableBytes)
            val unresolved = paymentAttemptStore.unresolved()
            val pendingCaptures = database.registerDao().pendingGiftCardCaptureCount()
            val captureReviews = database.registerDao().giftCardReviewCount()
            val pendingReversals = database.registerDao().pendingGiftCardReversalCount()
            val reversalReviews = database.registerDao().giftCardReversalReviewCount()
            // Fall back from invoices when the fiscal policy no longer allows them
            var documentType = current.selectedFiscalDocumentType
            // If INVOICE is selected but the policy is gone or no longer allows invoices, the
            // selection falls back to the policy default, or to RECEIPT without a policy.
            if (documentType == DocumentType.INVOICE && (fiscalPolicy == null || !fiscalPolicy.invoicesEnabled)) {
                documentType = fiscalPolicy?.defaultDocumentType ?: DocumentType.RECEIPT
            }
            // A shift report is loaded only while a cash session is open; otherwise it is null.
            val shiftReport = cashSession?.let { registerStore.shiftReport(it.sessionId) }
            val next = current.copy(
                snapshot = snapshot,
                oldestPendingAt = oldestPendingAt,
                catalog = results,
                loyaltyPolicy = loyaltyPolicy,
                loyaltyAccount = loyaltyAccount,
                shiftReport = shiftReport,
                unresolvedPayments = unresolved,
                pendingGiftCardCaptures = pendingCaptures,
                giftCardReviews = captureReviews,
                pendingGiftCardReversals = pendingReversals,
                giftCardReversalReviews = reversalReviews,
                fiscalPolicy = fiscalPolicy,
                selectedFiscalDocumentType = documentType,
                storage = storage
            )
            // The tender policy is applied last, so its switches override the tender fields in the
            // copy.
            applyPolicy(next, tenderPolicy)
        }
    }

    /**
     * When the promo codes and price list are not passed, they are read from the current state.
     * The result keeps the cart's order and lines, with unit prices, per-unit prices and labels
     * rewritten.
     */
    fun priceCart(
        cart: List<CartLine>,
        promotions: List<Promotion>,
        promoCodes: Set<String> = stateHolder.value.activeCoupons,
        priceList: String? = stateHolder.value.selectedCustomer?.segmentId
    ): List<CartLine> {
        // Lines with a priceLock are excluded from pricing and promotions and come back unchanged
        // at the end.
        val pricingLines = cart.filter { it.priceLock == null }.map { line ->
            val item = line.item
            PricingLine(
                line.lineId,
                item.sku,
                item.categoryId,
                unitPrice(line, priceList),
                line.quantity,
                line.quantityMilli,
                item.unitOfMeasure,
                item.quantityPrecision
            )
        }
        val now = clock.now()
        // Duplicate line ids or promotion ids throw IllegalArgumentException, because the per-line
        // maps below are keyed by those ids.
        require(pricingLines.map { it.lineId }.toSet().size == pricingLines.size) { "duplicate_promotion_line" }
        require(promotions.map { it.promotionId }.toSet().size == promotions.size) { "duplicate_promotion_rule" }

        // Codes are trimmed and uppercased; the match below also ignores case.
        val codes = promoCodes.mapTo(HashSet()) { it.trim().uppercase(Locale.ROOT) }
        val active = promotions.filter { promo ->
            val startsAt = promo.validFrom
            // A promotion is active from validFrom inclusive until validUntil exclusive. If it
            // requires a coupon, that code must be among the codes.
            if (startsAt != null && now.isBefore(startsAt)) return@filter false
            val endsAt = promo.validUntil
            if (endsAt != null && !now.isBefore(endsAt)) return@filter false
            val code = promo.requiredCoupon
            code == null || codes.any { it.equals(code, ignoreCase = true) }
        }.sortedWith(compareBy<Promotion> { it.priority }.thenBy { it.promotionId })

        // Gross is each line's extended amount before any promotion; net starts as a copy and each
        // applied promotion lowers it. applied records, per line, the promotion ids that changed
        // it.
        val gross = pricingLines.associate { line ->
            PriceValue.validate(line.quantityMilli)
            line.lineId to PriceValue.multiply(line.quantityMilli, line.unitPriceMinor)
        }
        val net = LinkedHashMap(gross)
        val applied = pricingLines.associate { it.lineId to ArrayList<String>() }

        for (promo in active) {
            val fixedPrice = promo.fixedUnitPriceMinor
            val minQuantity = promo.minimumQuantity
            if (promo.kind == PromotionType.BUNDLE_FIXED_PRICE) {
                val components = promo.bundleSkus()
                // For each component sku, the candidates are EACH lines not yet touched by any
                // promotion, most expensive first. If any component has no candidate, the bundle
                // is skipped.
                val candidates = components.associateWith { sku ->
                    pricingLines.filter {
                        it.sku == sku && it.unitOfMeasure == MeasureUnit.EACH && applied.getValue(it.lineId).isEmpty()
                    }.sortedWith(compareByDescending<PricingLine> { it.unitPriceMinor }.thenBy { it.lineId })
                }
                if (candidates.values.any { it.isEmpty() }) continue
                // Number of complete bundles the cart can form
                val sets = candidates.values.minOf { lines -> lines.sumOf { it.quantity } }
                if (sets >= minQuantity) {
                    val consumed = LinkedHashMap<String, Long>()
                    for (sku in components) {
                        // Each component's sets are taken from its most expensive lines first. The
                        // value recorded for a line is its unit price times the units taken from
                        // it.
                        var remaining = sets
                        for (line in candidates.getValue(sku)) {
                            val take = minOf(remaining, line.quantity)
                            if (take > 0) {
                                consumed[line.lineId] = Math.multiplyExact(line.unitPriceMinor, take.toLong())
                            }
                            remaining -= take
                            if (remaining == 0) break
                        }
                    }
                    var total = 0L
                    for (value in consumed.values) {
                        total = Math.addExact(total, value)
                    }
                    val bundlePrice = checkNotNull(fixedPrice)
                    // The discount is the consumed value minus the bundle price times the sets,
                    // never below zero. For example, with A at 1000, B at 600, 2 sets and a bundle
                    // price of 1200, the discount is 3200 - 2400 = 800.
                    val discount = (total - Math.multiplyExact(bundlePrice, sets.toLong())).coerceAtLeast(0L)
                    if (discount != 0L) {
                        // Spread the discount proportionally; the last line takes the rounding remainder
                        var allocated = 0L
                        // Lines are taken in lineId order. Each share is discount × value / total,
                        // truncated, and the last line takes what is left. Continuing the example,
                        // A (2000) gets 800 × 2000 / 3200 = 500 and B gets 300.
                        consumed.entries.sortedWith(compareBy<Map.Entry<String, Long>> { it.key })
                            .forEachIndexed { index, entry ->
                                val lineId = entry.key
                                val value = entry.value
                                val share = if (index == consumed.size - 1) {
                                    discount - allocated
                                } else {
                                    Math.multiplyExact(discount, value) / total
                                }
                                net[lineId] = Math.subtractExact(net.getValue(lineId), share)
                                allocated = Math.addExact(allocated, share)
                                // Marking the lines keeps them out of later bundles. For later
                                // non-bundle promotions, it applies the stacking rules.
                                applied.getValue(lineId).add(promo.promotionId)
                            }
                    }
                }
            } else {
                for (line in pricingLines) {
                    val appliedIds = applied.getValue(line.lineId)
                    // A measured line with a minimum of 1 qualifies with any positive amount (1
                    // thousandth). Otherwise the minimum is counted in thousandths; for example, a
                    // minimum of 3 needs 3000.
                    val threshold = if (line.unitOfMeasure != MeasureUnit.EACH && minQuantity == 1) {
                        1L
                    } else {
                        Math.multiplyExact(minQuantity.toLong(), 1000L)
                    }
                    val inScope = when (promo.targetKind) {
                        PromotionScope.ALL -> true
                        PromotionScope.PRODUCT -> line.sku == promo.targetValue
                        PromotionScope.CATEGORY -> line.categoryId == promo.targetValue
                        else -> false
                    }
                    if (!inScope || line.quantityMilli < threshold) continue
                    // A line that already has a promotion takes another only if the new one and
                    // every one already applied are stackable.
                    if (appliedIds.isNotEmpty()) {
                        if (!promo.stackable) continue
                        if (!appliedIds.all { id -> active.first { it.promotionId == id }.stackable }) continue
                    }
                    val current = net.getValue(line.lineId)
                    val discount = when (promo.kind) {
                        // The percentage applies to the current net, after earlier promotions, and
                        // truncates: 10% of 999 is 99.
                        PromotionType.PERCENT_OFF -> Math.multiplyExact(current, promo.percentOff.toLong()) / 100L
                        PromotionType.BUY_X_GET_Y -> if (line.unitOfMeasure == MeasureUnit.EACH) {
                            // For each full group of buy-plus-get units, the get units are free.
                            // For example, buy 2 get 1 with 7 units gives 7 / 3 = 2 groups, so 2
                            // free units, capped at the current net.
                            val free = line.quantity / (promo.buyQuantity + promo.getQuantity) * promo.getQuantity
                            Math.multiplyExact(line.unitPriceMinor, free.toLong()).coerceAtMost(current)
                        } else {
                            0L
                        }
                        // Lowers the line to the fixed unit price times its quantity; a line
                        // already at or below that price gets nothing.
                        PromotionType.FIXED_PRICE -> {
                            PriceValue.validate(line.quantityMilli)
                            val price = checkNotNull(fixedPrice)
                            (current - PriceValue.multiply(line.quantityMilli, price)).coerceAtLeast(0L)
                        }
                        // Bundles are handled in the branch above, so this case adds no discount.
                        PromotionType.BUNDLE_FIXED_PRICE -> 0L
                    }
                    // The discount is clamped to the current net so the net never goes negative. A
                    // promotion is recorded on a line only when it changed the amount.
                    val appliedAmount = discount.coerceIn(0L, current)
                    if (appliedAmount != 0L) {
                        net[line.lineId] = Math.subtractExact(current, appliedAmount)
                        appliedIds.add(promo.promotionId)
                    }
                }
            }
        }

        val lineDiscounts = pricingLines.map { line ->
            val id = line.lineId
            // Each line's discount is gross minus net, listed with the ids of the promotions that
            // produced it.
            LineDiscount(
                id,
                applied.getValue(id).toList(),
                Math.subtractExact(gross.getValue(id), net.getValue(id)),
                net.getValue(id)
            )
        }
        // Gross is summed again so that the overflow check below covers the whole cart, not only
        // single lines.
        var grossTotal = 0L
        for (line in pricingLines) {
            PriceValue.validate(line.quantityMilli)
            grossTotal = Math.addExact(grossTotal, PriceValue.multiply(line.quantityMilli, line.unitPriceMinor))
        }
        var discountTotal = 0L
        for (lineDiscount in lineDiscounts) {
            discountTotal = Math.addExact(discountTotal, lineDiscount.discount)
        }
        // Overflow guard on the cart's net total
        Math.subtractExact(grossTotal, discountTotal)

        val byLine = lineDiscounts.associateBy { it.lineId }
        // Locked lines pass through untouched; every other line gets its list price from unitPrice
        // again.
        return cart.map { line ->
            if (line.priceLock != null) return@map line
            val item = line.item
            var listPrice = unitPrice(line, priceList)
            val lineDiscount = byLine[line.lineId]
            // Applied promotion ids are joined with "+"; a line with none gets a null label.
            val promotionLabel = lineDiscount?.promotionIds?.takeIf { it.isNotEmpty() }?.joinToString("+")
            if (line.isMeasured()) {
                val quantityMilli = line.quantityMilli
                val netAmount = if (lineDiscount != null) {
                    lineDiscount.net
                } else {
                    PriceValue.validate(quantityMilli)
                    PriceValue.multiply(quantityMilli, listPrice)
                }
                // Find a unit price whose extended amount reproduces the discounted total
                val estimate = Math.multiplyExact(netAmount, 1000L) / quantityMilli
                val exact = (estimate - 2L..estimate + 2L).firstOrNull { candidate ->
                    if (candidate < 0L) return@firstOrNull false
                    PriceValue.validate(quantityMilli)
                    PriceValue.multiply(quantityMilli, candidate) == netAmount
                }
                if (exact != null) listPrice = exact
                line.copy(unitPrice = listPrice, label = promotionLabel, unitPrices = emptyList())
            } else {
                var discountAmount = lineDiscount?.discount ?: 0L
                val label: String?
                if (discountAmount == 0L) {
                    // Without a promotion, the item's own timed percentage discount applies
                    val now2 = clock.now()
                    val tag = item.promotionId
                    val percent = item.promotionPercent
                    val activePercent: Int? = if (percent in 1..90 && tag != null) {
                        val startsAt = item.promotionValidFrom
                        val endsAt = item.promotionValidUntil
                        if ((startsAt == null || !now2.isBefore(startsAt)) && (endsAt == null || now2.isBefore(endsAt))) {
                            percent
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val effectivePercent = activePercent ?: 0
                    if (effectivePercent > 0) {
                        // Truncating example: 3 units at 1000 with 15% gives 3 × 1000 × 15 / 100 =
                        // 450.
                        discountAmount = line.quantity * listPrice * effectivePercent / 100L
                        label = tag
                    } else {
                        label = promotionLabel
                    }
                } else {
                    label = promotionLabel
                }
                val quantity = line.quantity.toLong()
                val total = listPrice * quantity - discountAmount
                val each = total / quantity
                val remainder = (total % quantity).toInt()
                // The first units absorb the cents left over by the division
                val unitPrices = ArrayList<Long>(line.quantity)
                for (index in 0 until line.quantity) {
                    unitPrices.add((if (index < remainder) 1 else 0) + each)
                }
                line.copy(unitPrice = each, label = label, unitPrices = unitPrices)
            }
        }
    }
}
