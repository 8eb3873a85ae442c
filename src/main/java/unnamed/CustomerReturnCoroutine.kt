package unnamed

import android.content.Context
import cl.galrebex.meridian.retailgo.storage.RoomRegisterStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Posts a customer return, records it and shows the receipt with the reloaded transactions. */
class CustomerReturnCoroutine(
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val saleId: String,
    @JvmField val quantities: LinkedHashMap<*, *>,
    @JvmField val items: ArrayList<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Any?) -> Any? {
    @JvmField
    var transaction: RegisterTransaction? = null
    @JvmField
    var stateFlow: AtomicStateFlow? = null
    @JvmField
    var storeOwner: RegisterViewModel? = null
    @JvmField
    var expected: Any? = null
    @JvmField
    var currentState: RetailUiState? = null
    @JvmField
    var summary: TransactionSummary? = null
    @JvmField
    var voided: Boolean = false
    @JvmField
    var attempt: Int = 0
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return CustomerReturnCoroutine(viewModel, saleId, quantities, items, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as CustomerReturnCoroutine).invokeSuspend(Unit)
    }

    /**
     * Labels: 0 posts the return, 1 resumes after the post, 2 resumes after recording, 3 resumes
     * after loading transactions, and 4 resumes after the reload.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = label
        val model = viewModel
        var attempt: Int
        var voided: Boolean
        var summary: TransactionSummary?
        var currentState: RetailUiState
        var expected: Any?
        val storeOwner: RegisterViewModel
        val flow: AtomicStateFlow
        val transaction: RegisterTransaction?
        var loaded: Any?
        if (step == 3) {
            attempt = this.attempt
            voided = this.voided
            summary = this.summary
            currentState = this.currentState!!
            expected = this.expected
            storeOwner = this.storeOwner!!
            flow = this.stateFlow!!
            transaction = this.transaction
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            if (step == 2) {
                transaction = this.transaction
                ResultChecks.throwOnFailure(result)
            } else {
                val posted: Any?
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    // A missing gateway or operator throws before anything is posted.
                    val gateway = model.gateway
                    if (gateway == null) {
                        Preconditions2.throwIllegalState("Required value was null.")
                        return null
                    }
                    val operator = (model.uiState.source.value as RetailUiState).operator
                    if (operator == null) {
                        Preconditions2.throwIllegalState("Required value was null.")
                        return null
                    }
                    val operatorId = operator.id
                    label = 1
                    posted = gateway.postTransaction(
                        saleId,
                        TransactionType.RETURN,
                        "CUSTOMER_RETURN",
                        operatorId,
                        quantities,
                        items,
                        this
                    )
                    if (posted === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (step == 1) {
                    ResultChecks.throwOnFailure(result)
                    posted = result
                } else if (step == 4) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                } else {
                    Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The posted transaction may be null. It is passed on as is to recordTransaction
                // and toSummary.
                transaction = posted as RegisterTransaction?
                this.transaction = transaction
                label = 2
                if (model.recordTransaction(transaction, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            flow = model.mutableState
            attempt = 0
            voided = false
            storeOwner = model
            // The expected state is captured before loading transactions. A change made during the
            // load makes the compare-and-set below fail.
            expected = flow.value
            currentState = expected as RetailUiState
            summary = TransactionMappers.toSummary(transaction)
            val store: RoomRegisterStore = storeOwner.store
            // These fields are saved so that a resume at label 3 can rebuild every local.
            this.transaction = transaction
            this.stateFlow = flow
            this.storeOwner = storeOwner
            this.expected = expected
            this.currentState = currentState
            this.summary = summary
            this.voided = voided
            this.attempt = attempt
            label = 3
            loaded = RegisterStoreQueries.loadTransactions(store, null, this, 3)
            if (loaded === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Retry the state update with fresh data until no concurrent change interferes
        while (true) {
            val receipts = loaded as List<*>?
            val message = if (voided) "Venta anulada" else "Devoluci\u00f3n procesada"
            // On success the screen switches to RECEIPT with the loaded receipts and the summary,
            // and both statuses become IDLE.
            if (flow.compareAndSet(
                    expected,
                    RetailUiState.copyWith(
                        currentState, false, RegisterScreen.RECEIPT, message, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, 0L, null, null, null, receipts, null, null,
                        ProcessStatus.IDLE, ProcessStatus.IDLE, null, null, null, null, null, null, summary, false,
                        false, false, null, false, false, false, null, 0, 0, 0, 0, null, null, null, null,
                        -56623117, 131070
                    )
                )
            ) {
                // The sound plays only after the state update succeeds, so it plays once.
                val context: Context = model.context
                FeedbackSounds.playSuccess(context)
                // Fields are cleared before the final suspension, so nothing is kept while reload
                // runs. Step 4 only checks its result.
                this.transaction = null
                this.stateFlow = null
                this.storeOwner = null
                this.expected = null
                this.currentState = null
                this.summary = null
                label = 4
                if (model.reload(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                break
            }
            // On a lost compare-and-set, the state is re-read and the transactions reloaded before
            // retrying. The loop ends only on success.
            expected = flow.value
            currentState = expected as RetailUiState
            summary = TransactionMappers.toSummary(transaction)
            val store: RoomRegisterStore = storeOwner.store
            this.transaction = transaction
            this.stateFlow = flow
            this.storeOwner = storeOwner
            this.expected = expected
            this.currentState = currentState
            this.summary = summary
            this.voided = voided
            this.attempt = attempt
            label = 3
            loaded = RegisterStoreQueries.loadTransactions(store, null, this, 3)
            if (loaded === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
