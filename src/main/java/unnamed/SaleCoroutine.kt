package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * Changes the unit price of the cart lines of one SKU ("Cambiar precio"), once a supervisor's code
 * and PIN authorize it, as [DiscountAuthCoroutine] does for a discount of the whole sale.
 */
class SaleCoroutine(
    @JvmField val unitPrice: Long,
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val supervisorCode: String,
    @JvmField val pin: String,
    @JvmField val sku: String,
    completion: Continuation<Any?>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        require(unitPrice > 0) { "price_invalid" }
        val gateway = checkNotNull(viewModel.session)
        val supervisor = gateway.authenticateOperator(supervisorCode, pin.toCharArray())
        check(listOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN).contains(supervisor.role)) { "supervisor_required" }
        viewModel.state.update { state ->
            val lines = state.cart.map { line ->
                if (line.item.sku != sku) line
                else line.copy(unitPrice = unitPrice, label = "MANUAL_PRICE", priceLock = supervisor.operatorId, unitPrices = emptyList())
            }
            state.copy(busy = false, message = "Precio de $sku autorizado por ${supervisor.displayName}", cart = lines)
        }
    }
}
