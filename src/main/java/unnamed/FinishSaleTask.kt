package unnamed

import kotlin.coroutines.Continuation

/** Sells the cart on the gift cards, with the remainder's tender if any ([completeGiftCardSale]). */
class FinishSaleTask(
    private val owner: RegisterViewModel,
    private val allocations: List<GiftCardAllocation>,
    private val remainder: TenderInput?,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = owner.completeGiftCardSale(allocations, remainder)
}
