package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A register menu item's action: it closes the menu, then kind 4 starts a sale, 5 looks a product
 * up (on the sale screen), 6 lists the history ([PosActionCoroutine] 0), 7 the history with the held
 * sales (guess), 8 the shift report (refreshed) and 9 the cash operations (the home screen, guess), 10 opens
 * the cash drawer and 11 shows the terminal's administration (diagnostics).
 */
class MenuAction(private val viewModel: RegisterViewModel, private val menuOpen: MutableValue, private val kind: Int) : Callback {
    override fun invoke(): Any {
        menuOpen.value = false
        when (kind) {
            4, 5 -> viewModel.setMode(SaleTab.SALE)
            6 -> viewModel.launch { PosActionCoroutine(viewModel, "", 0).run() }
            7 -> viewModel.launch {
                PosActionCoroutine(viewModel, "", 0).run()
                val held = viewModel.registerStore.heldSales()
                viewModel.state.update { it.copy(heldSales = held) }
            }
            8 -> {
                viewModel.setMode(SaleTab.HOME)
                viewModel.launch { viewModel.refresh() }
            }
            9 -> viewModel.setMode(SaleTab.HOME)
            10 -> viewModel.launch {
                val opened = withContext(Dispatchers.IO) { viewModel.receiptPrinter.kickCashDrawer() }
                viewModel.setError(if (opened) "Gaveta abierta" else "Gaveta no disponible")
            }
            else -> viewModel.setMode(SaleTab.DIAGNOSTICS)
        }
        return Unit
    }
}
