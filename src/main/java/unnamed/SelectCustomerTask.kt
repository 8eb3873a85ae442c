package unnamed

import kotlin.coroutines.Continuation

/**
 * Links the chosen customer to the sale (a customer result's tap, DispatchTask kind 9): the view
 * model runs [LinkCustomerToSale] for it. R8 left a continuation as the first argument, unused.
 */
class SelectCustomerTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val customerId: String?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        LinkCustomerToSale(viewModel, customerId)()
    }
}
