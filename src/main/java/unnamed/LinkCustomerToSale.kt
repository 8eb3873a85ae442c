/*
 * Attaches a customer to the current sale, or detaches it when customerId is null, and sets the
 * loyalty account shown with it. When the outbox holds no pending loyalty movement for that
 * customer, a remote account is fetched with the stored device key and applied to the store.
 * Otherwise, or on any failure there, the local account stands. The final state update clears
 * search results and requested points and reprices the cart.
 */
package unnamed

import cl.galrebex.meridian.retailgo.storage.DeviceCredentialSecret
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LinkCustomerToSale(
    private val viewModel: RegisterViewModel,
    private val customerId: String?,
) {
    suspend operator fun invoke() {
        val store = viewModel.registerStore
        val selectedCustomer = customerId?.let { store.customer(it) }
        var account = selectedCustomer?.let {
            // A customer with no stored account starts from an account with both amounts at zero.
            store.loyaltyAccount(it.customerId) ?: LoyaltyAccount(it.customerId, 0L, 0L)
        }
        if (selectedCustomer != null && !"https://retail-api.example".isBlank()) {
            // Local changes still waiting in the outbox win over the remote account.
            val alreadyTracked = store
                .pendingLoyaltyOutbox(10000)
                .any { it.movement.customerId == selectedCustomer.customerId }
            if (!alreadyTracked) {
                // An exception while loading the key yields null, which skips the fetch instead of
                // failing the link.
                val key = runCatching {
                    DeviceCredentialSecret(viewModel.config).load()?.value
                }.getOrNull()
                val fetched = if (key == null) {
                    null
                } else {
                    runCatching {
                        withContext(Dispatchers.IO) {
                            LoyaltyService.fetchAccount(key, selectedCustomer)
                        }
                    }.getOrNull()
                }
                if (fetched != null) {
                    store.applyLoyaltyAccount(fetched)
                    // Reading back from the store gives the account as stored after applying;
                    // fetched is used only if that read returns null.
                    account = store.loyaltyAccount(selectedCustomer.customerId) ?: fetched
                }
            }
        }
        viewModel.state.update {
            // The cart is repriced with the customer's segment, or with none when the customer is
            // removed, so segment-based pricing follows the selection.
            it.copy(
                message = if (customerId == null) {
                    "Cliente retirado de la venta"
                } else {
                    "Cliente identificado"
                },
                customerResults = emptyList(),
                selectedCustomer = selectedCustomer,
                loyaltyAccount = account,
                loyaltyRequestedPoints = 0L,
                cart = viewModel.priceCart(
                    it.cart,
                    it.promotionRules,
                    it.activeCoupons,
                    selectedCustomer?.segmentId,
                ),
            )
        }
    }
}
