/*
 * Handles one scanned code in one of two modes fixed by the constructor used: adding the matching
 * catalog item to the current sale, or signing an operator in with the code plus a secret payload.
 * For sales, lookupEmbedded first tries the store's embedded-barcode policy, and addScanned falls
 * back to the whole code when that yields nothing. Failures surface as exceptions carrying short
 * message keys.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import kotlinx.coroutines.flow.update

class BarcodeLookup private constructor(
    private val mode: Int,
    private val controller: RegisterViewModel,
    private val barcode: String,
    private val payload: String?
) {
    constructor(controller: RegisterViewModel, barcode: String) : this(0, controller, barcode, null)

    /**
     * Mode 1 keeps the payload, which authenticate passes on as the operator's secret.
     */
    constructor(controller: RegisterViewModel, barcode: String, payload: String) : this(1, controller, barcode, payload)

    suspend fun run() {
        if (mode == 0) {
            addScanned(controller.registerStore)
        } else {
            authenticate()
        }
    }

    suspend fun addScanned(store: RoomRegisterStore) {
        val embedded = lookupEmbedded(store)
        if (embedded == null) {
            // Without an embedded match the full barcode must itself be a catalog code, or
            // IllegalStateException is thrown.
            val product = store.findCatalogItem(barcode) ?: error("barcode_not_found")
            controller.addProduct(product, null)
            return
        }
        val product = store.findCatalogItem(embedded.code) ?: error("barcode_not_found")
        val amount = embedded.amount
        // A measured amount takes precedence; a price is accepted only for products sold by EACH,
        // otherwise the more specific error is raised.
        if (amount != null) {
            controller.addMeasuredItem(product, amount)
        } else {
            val price = embedded.price
            if (price == null || product.unitOfMeasure != ProductUnit.EACH) {
                if (price != null) {
                    error("embedded_price_requires_unit_product")
                }
                error("embedded_barcode_value_invalid")
            }
            controller.addEmbeddedPriceItem(product, price, "policy_" + embedded.ruleId)
        }
    }

    /**
     * Returns null when no policy exists, the code is not 13 digits, the check digit fails or no
     * rule prefix matches; any value it does return is positive.
     */
    suspend fun lookupEmbedded(store: RoomRegisterStore): EmbeddedBarcode? {
        val policy = store.embeddedBarcodePolicy() ?: return null
        if (barcode.length == 13 && barcode.all(Char::isDigit)) {
            // EAN-13 check digit: digits at odd positions weigh 3
            val checksum = barcode.take(12)
                .mapIndexed { index, char ->
                    val digit = char.digitToInt()
                    if (index % 2 == 0) digit else digit * 3
                }
                .sum()
            // Example: a weighted sum of 87 gives (10 - 7) % 10 = 3, and a sum of 90 gives 0
            // rather than 10.
            val expected = (10 - (checksum % 10)) % 10
            if (expected == barcode.last().digitToInt()) {
                val matches = policy.rules.filter { barcode.startsWith(it.prefix) }
                if (matches.isEmpty()) return null
                // The longest prefix wins: with prefixes "2" and "20", a code starting "20" uses
                // the "20" rule; two rules tied at that length throw.
                val longestLength = matches.maxOf { it.prefix.length }
                val selected = matches.filter { it.prefix.length == longestLength }
                require(selected.size == 1) { "embedded_barcode_rule_ambiguous" }
                val rule = selected.single()
                val code = barcode.substring(rule.productStart, rule.productStart + rule.productLength)
                val raw = barcode.substring(rule.valueStart, rule.valueStart + rule.valueLength).toLong()
                // Overflow throws ArithmeticException instead of wrapping.
                val value = Math.multiplyExact(raw, rule.valueMultiplier)
                require(value > 0L) { "embedded_barcode_value_invalid" }
                // The first value kind reads the number as minor currency units, and the second as
                // a measured amount.
                return when (rule.valueKind.ordinal) {
                    0 -> EmbeddedBarcode(rule.ruleId, code, Money.ofMinor(value), null)
                    1 -> EmbeddedBarcode(rule.ruleId, code, null, value)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return null
    }

    suspend fun authenticate() {
        // The store's current session decides whether the operator lands on the home screen or the
        // open-register screen.
        val operator = checkNotNull(controller.session)
        val session = operator.authenticateOperator(barcode, payload!!.toCharArray())
        val hasSession = controller.registerStore.currentSession() != null
        controller.state.update {
            it.copy(
                screen = if (hasSession) SaleTab.HOME else SaleTab.OPEN_REGISTER,
                message = "Hola, " + session.displayName,
                operator = session,
                sessionOpen = hasSession,
            )
        }
    }
}
