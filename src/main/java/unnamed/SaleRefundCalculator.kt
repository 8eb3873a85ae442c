package unnamed

import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Builds the refundable state of one sale. Each item gets its sold quantity minus the quantity
 * already returned. Each payment gets its amount minus the amount already refunded. Both results
 * are floored at 0. They are then published into uiState together with the sale and its
 * transaction state.
 */
class SaleRefundCalculator(
    cont: Continuation<*>?,
    @JvmField val owner: RegisterViewModel,
    @JvmField val saleId: String,
) : SuspendLambda(1, cont),
    kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * These slots keep locals alive across suspensions. The slots named with Or hold different
     * values depending on the label, exactly as the resume branches below read them back.
     */
    @JvmField var sale: SaleRecord? = null
    @JvmField var quantities: MutableMap<Any?, Any?>? = null
    @JvmField var amountsOrOwner: Any? = null
    @JvmField var stateOrOwner: Any? = null
    @JvmField var quantitiesOrViewModel: Any? = null
    @JvmField var iteratorOrSaleId: Any? = null
    @JvmField var iteratorOrState: Any? = null
    @JvmField var targetQuantities: MutableMap<Any?, Any?>? = null
    @JvmField var targetOrSale: Any? = null
    @JvmField var keyOrSnapshot: Any? = null
    @JvmField var paymentId: String? = null
    @JvmField var reserved: Int = 0
    @JvmField var capacity: Int = 0
    @JvmField var flag: Int = 0
    @JvmField var soldQuantity: Int = 0
    @JvmField var total: Long = 0L
    @JvmField var paymentAmount: Long = 0L
    @JvmField var label: Int = 0

    override fun create(completion: Continuation<*>?): Continuation<*> =
        SaleRefundCalculator(completion, owner, saleId)

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>?) as SaleRefundCalculator).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        var saleId: String? = this.saleId
        var owner: RegisterViewModel? = this.owner
        val suspended = COROUTINE_SUSPENDED
        var sale: SaleRecord? = null
        var quantities: MutableMap<Any?, Any?>? = null
        var amounts: MutableMap<Any?, Any?>? = null
        var storeOwner: RegisterViewModel? = owner
        var itemIterator: Iterator<*>? = null
        var paymentIterator: Iterator<*>? = null
        var holder: MutableStateHolder? = null
        var current: Any? = null
        var snapshot: RegisterUiState? = null
        var stateSale: SaleRecord? = null
        var transaction: Any? = null
        var total = 0L
        var flag = 0
        var reserved = 0
        var capacity = 0
        // 1: remaining item quantities, 2: remaining payment amounts, 3: publishing the new state
        var stage: Int
        // Label 0 is the start, 1 follows the sale lookup, 2 follows returnedQuantity, 3 follows
        // refundedAmount, and 4 follows transactionState.
        when (label) {
            0, 1 -> {
                val found: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val store: RoomRegisterStore = owner!!.registerStore
                    this.label = 1
                    found = store.sale(saleId, this)
                    if (found === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    found = result
                }
                sale = found as SaleRecord?
                if (sale == null) {
                    ErrorReporter.fail("original_sale_not_found")
                    return null
                }
                val items = sale.items
                // The map capacity is floored at 16.
                capacity = MapCapacities.forSize(CollectionSizes.sizeOrDefault(items))
                if (capacity < 16) {
                    capacity = 16
                }
                quantities = LinkedHashMap<Any?, Any?>(capacity)
                itemIterator = items.iterator()
                storeOwner = owner
                flag = 0
                reserved = 0
                stage = 1
            }
            2 -> {
                val soldQuantity = this.soldQuantity
                flag = this.flag
                capacity = this.capacity
                reserved = this.reserved
                val key = this.keyOrSnapshot as String?
                val target = this.targetQuantities
                itemIterator = this.iteratorOrSaleId as Iterator<*>?
                quantities = this.quantitiesOrViewModel as MutableMap<Any?, Any?>?
                storeOwner = this.amountsOrOwner as RegisterViewModel?
                sale = this.sale
                ResultKt.throwOnFailure(result)
                // This finishes the item that was in flight when the coroutine suspended. Stage 1
                // then continues the same iterator.
                val remaining = soldQuantity - (result as Number).toInt()
                val clamped = if (remaining < 0) 0 else remaining
                target!!.put(key, clamped)
                stage = 1
            }
            3 -> {
                val paymentAmount = this.paymentAmount
                flag = this.flag
                capacity = this.capacity
                reserved = this.reserved
                val key = this.paymentId
                val target = this.targetOrSale as MutableMap<Any?, Any?>?
                paymentIterator = this.iteratorOrState as Iterator<*>?
                amounts = this.iteratorOrSaleId as MutableMap<Any?, Any?>?
                storeOwner = this.stateOrOwner as RegisterViewModel?
                quantities = this.quantities
                sale = this.sale
                ResultKt.throwOnFailure(result)
                val remaining = paymentAmount - (result as Number).toLong()
                val clamped = if (remaining < 0L) 0L else remaining
                target!!.put(key, clamped)
                // This stores the payment that was in flight. Stage 2 then continues the same
                // iterator.
                stage = 2
            }
            4 -> {
                flag = this.flag
                total = this.total
                reserved = this.reserved
                snapshot = this.keyOrSnapshot as RegisterUiState?
                stateSale = this.targetOrSale as SaleRecord?
                current = this.iteratorOrState
                saleId = this.iteratorOrSaleId as String?
                owner = this.quantitiesOrViewModel as RegisterViewModel?
                holder = this.stateOrOwner as MutableStateHolder?
                amounts = this.amountsOrOwner as MutableMap<Any?, Any?>?
                quantities = this.quantities
                sale = this.sale
                ResultKt.throwOnFailure(result)
                transaction = result
                stage = 3
            }
            else -> {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (stage == 1) {
            val iterator = itemIterator!!
            while (iterator.hasNext()) {
                val item = iterator.next() as SaleItem
                val key = item.id
                val soldQuantity = item.quantity
                val store: RoomRegisterStore = storeOwner!!.registerStore
                // Each slot that label 2 reads back is saved before the call. Slots used only by
                // other labels are nulled so they hold no stale objects.
                this.sale = sale
                this.quantities = null
                this.amountsOrOwner = storeOwner
                this.stateOrOwner = null
                this.quantitiesOrViewModel = quantities
                this.iteratorOrSaleId = iterator
                this.iteratorOrState = null
                this.targetQuantities = quantities
                this.targetOrSale = null
                this.keyOrSnapshot = key
                this.reserved = reserved
                this.capacity = capacity
                this.flag = flag
                this.soldQuantity = soldQuantity
                this.label = 2
                val returned = store.returnedQuantity(key, this)
                if (returned === suspended) {
                    return suspended
                }
                // Sold 5 and returned 2 gives 3. Sold 3 and returned 5 gives 0, not -2.
                var remaining = soldQuantity - (returned as Number).toInt()
                if (remaining < 0) {
                    remaining = 0
                }
                quantities!!.put(key, remaining)
            }
            // Items are done, so payments start. The sale must be non-null here.
            val payments = sale!!.payments
            capacity = MapCapacities.forSize(CollectionSizes.sizeOrDefault(payments))
            if (capacity < 16) {
                capacity = 16
            }
            amounts = LinkedHashMap<Any?, Any?>(capacity)
            paymentIterator = payments.iterator()
            flag = 0
            reserved = 0
            storeOwner = owner
            stage = 2
        }
        if (stage == 2) {
            val iterator = paymentIterator!!
            while (iterator.hasNext()) {
                val payment = iterator.next() as SalePayment
                val method = payment.method
                var amount = payment.amount
                if (method == PaymentMethod.CASH) {
                    // Cash is counted net of change. Paid 10000 with changeDue 1500 gives 8500
                    // before prior refunds are subtracted.
                    amount -= sale!!.totals.changeDue
                }
                val key = payment.id
                val store: RoomRegisterStore = storeOwner!!.registerStore
                this.sale = sale
                this.quantities = quantities
                this.amountsOrOwner = null
                this.stateOrOwner = storeOwner
                this.quantitiesOrViewModel = null
                this.iteratorOrSaleId = amounts
                this.iteratorOrState = iterator
                this.targetQuantities = null
                this.targetOrSale = amounts
                this.keyOrSnapshot = null
                this.paymentId = key
                this.reserved = reserved
                this.capacity = capacity
                this.flag = flag
                // Both slots hold the adjusted amount. Label 3 restores it from paymentAmount.
                this.total = amount
                this.paymentAmount = amount
                this.label = 3
                val refunded = store.refundedAmount(key, this)
                if (refunded === suspended) {
                    return suspended
                }
                var remaining = amount - (refunded as Number).toLong()
                if (remaining < 0L) {
                    remaining = 0L
                }
                amounts!!.put(key, remaining)
            }
            // The current value is taken as a snapshot. The publish below succeeds only if uiState
            // still holds it.
            val stateHolder = owner!!.uiState
            holder = stateHolder
            reserved = 0
            current = stateHolder.value
            snapshot = current as RegisterUiState?
            val store: RoomRegisterStore = owner.registerStore
            this.sale = sale
            this.quantities = quantities
            this.amountsOrOwner = amounts
            this.stateOrOwner = holder
            this.quantitiesOrViewModel = owner
            this.iteratorOrSaleId = saleId
            this.iteratorOrState = current
            this.targetQuantities = null
            this.targetOrSale = sale
            this.keyOrSnapshot = snapshot
            this.paymentId = null
            this.reserved = reserved
            this.capacity = 0
            this.total = 0L
            this.flag = 0
            this.soldQuantity = 0
            this.label = 4
            transaction = store.transactionState(saleId, this)
            if (transaction === suspended) {
                return suspended
            }
            stateSale = sale
            total = 0L
            flag = 0
        }
        // Here flag and total are always 0. If compareAndSet fails, another writer changed
        // uiState. The loop re-reads it and fetches the transaction state again before retrying.
        while (true) {
            if (holder!!.compareAndSet(
                    current,
                    RegisterUiState.copyDefault(snapshot, false, null, null, null, null, flag != 0, null, null, null, null, null, null, null, null,
                        null, null, total, null, null, null, null, stateSale, transaction as TransactionState?, quantities, amounts, null, null, null, null, null, null, null,
                        false, false, false, null, false, false, false, null, 0, 0, 0, 0, null, null, null, null, -62914561,
                        131071)
                )
            ) {
                return Unit
            }
            current = holder.value
            snapshot = current as RegisterUiState?
            val store: RoomRegisterStore = owner!!.registerStore
            this.sale = sale
            this.quantities = quantities
            this.amountsOrOwner = amounts
            this.stateOrOwner = holder
            this.quantitiesOrViewModel = owner
            this.iteratorOrSaleId = saleId
            this.iteratorOrState = current
            this.targetQuantities = null
            this.targetOrSale = sale
            this.keyOrSnapshot = snapshot
            this.paymentId = null
            this.reserved = reserved
            this.capacity = 0
            this.total = 0L
            this.flag = 0
            this.soldQuantity = 0
            this.label = 4
            transaction = store.transactionState(saleId, this)
            if (transaction === suspended) {
                // If the fetch suspends, label 4 is already saved. The resume enters stage 3 and
                // retries the publish.
                break
            }
            stateSale = sale
            total = 0L
            flag = 0
        }
        return suspended
    }
}
