package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/** Applies a supervisor-authorized percentage discount to every cart line. */
class DiscountAuthCoroutine(
    @JvmField val percent: Int,
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val supervisorCode: String,
    @JvmField val pin: String,
    completion: Continuation<Any?>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only 1 to 50 percent is accepted. Zero, negatives and 51 or more fail before any
        // authorization request.
        require(percent in 1..50) { "discount_invalid" }
        val gateway = checkNotNull(viewModel.session)
        // The PIN is handed to the gateway as a char array.
        val supervisor = gateway.authenticateOperator(supervisorCode, pin.toCharArray())
        // Only the SUPERVISOR and ADMIN roles apply the discount. Any other role falls through to
        // supervisor_required.
        check(listOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN).contains(supervisor.role)) { "supervisor_required" }
        // The lines are rebuilt from the latest state on each retry, so a concurrent change is
        // never overwritten.
        viewModel.state.update { state ->
            val lines = state.cart.map { line ->
                val priceList = state.selectedCustomer?.segmentId
                // Long math truncates. For example, 12000 at 15% gives 12000 * 85 / 100 =
                // 10200, and 999 at 15% gives 84915 / 100 = 849. The supervisor's id locks the
                // price against promotions.
                line.copy(
                    unitPrice = viewModel.unitPrice(line, priceList) * (100 - percent) / 100L,
                    label = "MANUAL_${percent}_PCT",
                    priceLock = supervisor.operatorId,
                    unitPrices = emptyList(),
                )
            }
            state.copy(busy = false, message = "Descuento $percent% autorizado por ${supervisor.displayName}", cart = lines)
        }
    }
}
