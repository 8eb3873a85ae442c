package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Applies a supervisor-authorized percentage discount to every cart line. */
class DiscountAuthCoroutine(
    @JvmField val percent: Int,
    @JvmField val viewModel: RegisterViewModel,
    @JvmField val supervisorCode: String,
    @JvmField val pin: String,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return DiscountAuthCoroutine(percent, viewModel, supervisorCode, pin, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<Any?>) as DiscountAuthCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val authorized: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Only 1 to 50 percent is accepted. Zero, negatives and 51 or more fail before any
                // authorization request.
                if (1 > percent || percent >= 51) {
                    Preconditions2.throwIllegalArgument("discount_invalid")
                    return null
                }
                val gateway = viewModel.gateway
                if (gateway == null) {
                    Preconditions2.throwIllegalState("Required value was null.")
                    return null
                }
                // The PIN is handed to the gateway as a char array.
                val pinChars = pin.toCharArray()
                label = 1
                authorized = gateway.authorize(supervisorCode, pinChars, this)
                if (authorized === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                authorized = result
            }
            else -> {
                Preconditions2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val supervisor = authorized as SaleTotals
        // Only the SUPERVISOR and ADMIN roles apply the discount. Any other role falls through to
        // supervisor_required.
        if (listOf(OperatorRole.SUPERVISOR, OperatorRole.ADMIN).contains(supervisor.role)) {
            val flow = viewModel.mutableState
            // This is a compare-and-set loop. The lines are rebuilt from the latest state on each
            // retry, so a concurrent change is never overwritten.
            while (true) {
                val current = flow.value
                val state = current as RetailUiState
                val lines = state.cartLines.map { line ->
                    val priceList = state.priceList
                    // Long math truncates. For example, 12000 at 15% gives 12000 * 85 / 100 =
                    // 10200, and 999 at 15% gives 84915 / 100 = 849.
                    SaleLine.copyWith(
                        line,
                        0,
                        viewModel.lineTotal(line, priceList?.id) * (100 - percent) / 100L,
                        StringConcat.concat(percent, "MANUAL_", "_PCT"),
                        supervisor.id,
                        DiscountKind.MANUAL,
                        0L,
                        451
                    )
                }
                if (flow.compareAndSet(
                        current,
                        RetailUiState.copyWith(
                            state, false, null, "Descuento $percent% autorizado por ${supervisor.name}", null, null,
                            false, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null,
                            null, null, null, null, null, null, null, null, lines, null, null, null, false, false,
                            false, null, false, false, false, null, 0, 0, 0, 0, null, null, null, null,
                            -536870921, 131071
                        )
                    )
                ) {
                    return Unit
                }
            }
        }
        Preconditions2.throwIllegalState("supervisor_required")
        return null
    }
}
