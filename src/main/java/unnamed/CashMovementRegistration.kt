package unnamed

import kotlinx.coroutines.flow.update

class CloseShift(
    private val viewModel: RegisterViewModel,
    private val countedAmount: Long,
    private val lines: ArrayList<*>,
    private val counts: LinkedHashMap<*, *>,
) {
    suspend operator fun invoke() {
        // No cash service or no open shift throws before anything is recorded.
        val service = checkNotNull(viewModel.cashService)
        val shift = checkNotNull(viewModel.uiState.value.shift)
        // State changes only after the service call returns, so a failed close leaves the screen
        // unchanged.
        val closing = service.closeShift(countedAmount, shift.id, lines, counts)
        viewModel.state.update {
            it.copy(
                screen = Screen.DIAGNOSTICS,
                message = "Caja cerrada · diferencia ${closing.difference}",
                showCloseShift = false,
                cartLines = emptyList(),
                cashCounts = emptyMap(),
            )
        }
        notifyShiftClosed(viewModel.config)
        viewModel.refresh()
    }
}

class CashMovementRegistration(
    private val viewModel: RegisterViewModel,
    private val kind: CashMovementKind,
    private val amount: Long,
    private val note: String?,
) {
    suspend operator fun invoke() {
        val service = checkNotNull(viewModel.cashService)
        val shift = checkNotNull(viewModel.uiState.value.shift)
        service.registerMovement(kind, amount, note, shift.id)
        viewModel.state.update {
            it.copy(
                screen = Screen.SALE,
                message = if (kind == CashMovementKind.PAID_IN) {
                    "Ingreso de efectivo registrado"
                } else {
                    "Retiro registrado"
                },
            )
        }
        viewModel.refresh()
    }
}
