/*
 * Two command objects drive cash-drawer actions through a RegisterViewModel. One closes the shift
 * with a counted amount, denomination lines and per-tender counts. The other records a paid-in or
 * other cash movement. Each gets the session service and the current operator, calls the service,
 * then updates the UI state and refreshes.
 */
package unnamed

import kotlinx.coroutines.flow.update

class CloseShift(
    private val viewModel: RegisterViewModel,
    private val countedAmount: Long,
    private val lines: ArrayList<Denomination>,
    private val counts: LinkedHashMap<TenderType, Long>,
) {
    suspend operator fun invoke() {
        // checkNotNull throws IllegalStateException when no session is open or no operator is set,
        // before anything reaches the service.
        val service = checkNotNull(viewModel.session)
        val shift = checkNotNull(viewModel.stateHolder.value.operator)
        val closing = service.closeShift(countedAmount, shift.operatorId, lines, counts)
        viewModel.state.update {
            it.copy(
                screen = Screen.DIAGNOSTICS,
                message = "Caja cerrada · diferencia ${closing.difference}",
                sessionOpen = false,
                cart = emptyList(),
            )
        }
        // This runs after the state switches to diagnostics; if closeShift throws, neither the
        // state change nor the notification happens.
        notifyShiftClosed(viewModel.config)
        viewModel.refresh()
    }
}

class CashMovementRegistration(
    private val viewModel: RegisterViewModel,
    private val kind: CashMovementType,
    private val amount: Long,
    private val note: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val service = checkNotNull(viewModel.session)
        val shift = checkNotNull(viewModel.stateHolder.value.operator)
        service.recordCashMovement(kind, amount, note, shift.operatorId)
        viewModel.state.update {
            it.copy(
                screen = Screen.SALE,
                message = if (kind == CashMovementType.PAID_IN) {
                    "Ingreso de efectivo registrado"
                } else {
                    "Retiro registrado"
                },
            )
        }
        viewModel.refresh()
    }
}
