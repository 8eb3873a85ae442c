package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The cart ticket's own composables and colours (CartScreen's names): the register menu's items,
 * the summary rows, money, and the ticket's three dialogs.
 */
object RegisterUi {
    @JvmField val MUTED: Long = hs.c(0xFF8A959E)
    @JvmField val HIGHLIGHT: Long = hs.c(0xFF063B67)
    @JvmField val DIVIDER: Long = hs.c(0xFFD9DEE3)

    @JvmStatic
    fun formatMoney(amount: Long): String = formatClp(amount)

    /** A register menu item: a glyph and a label; tapping it runs onClick. */
    @JvmStatic
    fun menuItem(icon: String, label: String, onClick: Any?, composer: ActionSink, changed: Int) = composer.compose {
        DropdownMenuItem(
            text = { Text(label) },
            leadingIcon = { Text(icon, fontWeight = FontWeight.Bold) },
            onClick = { @Suppress("UNCHECKED_CAST") (onClick as () -> Any?).invoke() },
        )
    }

    /** A label and an amount on one row of the ticket's summary. */
    @JvmStatic
    fun summaryRow(label: String, value: String, composer: ActionSink, changed: Int) = composer.compose {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, color = Color(MUTED.toULong()), fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Text(value, fontSize = 13.sp)
        }
    }

    /**
     * The ticket's customer (its button shows the document and the customer): the sale's document,
     * the customer sheet ([ClientSearchSheet]), which closes once a customer is linked, and the
     * linked customer's loyalty points ([LoyaltyPointsContent] 0) while their redemption applies.
     */
    @JvmStatic
    fun ticketDialog(state: RetailUiState, viewModel: RegisterViewModel, onDismiss: Any?, composer: ActionSink, changed: Int) =
        dialog("TICKET", onDismiss, composer) {
            InfoRowContent("DOCUMENTO", state.selectedFiscalDocumentType.name)
            ClientSearchSheet(viewModel, onDismiss as Callable, ActionSink.of(currentComposer), 0)
            val redemption = state.loyaltyRedemption()
            if (redemption != null) {
                val points = remember { pt0(mutableStateOf<Any?>(if (state.loyaltyRequestedPoints > 0) state.loyaltyRequestedPoints.toString() else "")) }
                ComposableContent.run(LoyaltyPointsContent(points, viewModel, redemption, state), null, currentComposer)
            }
        }

    /**
     * The supervisor's authorization ([DiscountAuthorizationContent]): a discount on the whole sale
     * or a line's new unit price, the supervisor and their PIN. "AUTORIZAR" ([CardFormContent] 1)
     * runs [InputSubmitAction] 1, which closes the dialog.
     */
    @JvmStatic
    fun actionDialog(state: RetailUiState, viewModel: RegisterViewModel, onDismiss: Any?, composer: ActionSink, changed: Int) =
        composer.compose {
            val priceChange = remember { pt0(mutableStateOf<Any?>(false)) }
            val supervisor = remember { pt0(mutableStateOf<Any?>("")) }
            val percent = remember { pt0(mutableStateOf<Any?>("")) }
            val sku = remember { pt0(mutableStateOf<Any?>("")) }
            val price = remember { pt0(mutableStateOf<Any?>("")) }
            val pin = remember { pt0(mutableStateOf<Any?>("")) }
            val dismiss = onDismiss as b60
            AlertDialog(
                onDismissRequest = { dismiss.a() },
                confirmButton = { ComposableContent.run(CardFormContent(viewModel, dismiss, pin, priceChange, price, sku, percent, supervisor), null, currentComposer) },
                dismissButton = { TextButton(onClick = { dismiss.a() }) { ComposableContent.run(PosComposableLambda(21), this, currentComposer) } },
                title = { ComposableContent.run(ReceiptSectionContent(7), null, currentComposer) },
                text = { ComposableContent.run(DiscountAuthorizationContent(state, priceChange, supervisor, percent, sku, price, pin), null, currentComposer) },
            )
        }

    /** The sale's coupons: the coupon entry and list ([ScreenContent] 1); "APLICAR" applies the code typed. */
    @JvmStatic
    fun optionsDialog(state: RetailUiState, viewModel: RegisterViewModel, onDismiss: Any?, composer: ActionSink, changed: Int) =
        composer.compose {
            val code = remember { pt0(mutableStateOf<Any?>("")) }
            Dialog("CUPONES", onDismiss, { viewModel.launch { viewModel.applyCoupon(code.value as String) } }) {
                ComposableContent.run(ScreenContent(code, state, viewModel), null, currentComposer)
            }
        }

    private fun dialog(title: String, onDismiss: Any?, composer: ActionSink, content: @androidx.compose.runtime.Composable () -> Unit) =
        composer.compose { Dialog(title, onDismiss, null, content) }

    /** A dialog closed by "CERRAR"; with apply, "APLICAR" beside it runs apply. */
    @androidx.compose.runtime.Composable
    private fun Dialog(title: String, onDismiss: Any?, apply: (() -> Unit)?, content: @androidx.compose.runtime.Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val dismiss = onDismiss as () -> Any?
        val close = @androidx.compose.runtime.Composable { TextButton(onClick = { dismiss() }) { Text("CERRAR") } }
        AlertDialog(
            onDismissRequest = { dismiss() },
            confirmButton = if (apply == null) close else ({ TextButton(onClick = apply) { Text("APLICAR") } }),
            dismissButton = if (apply == null) null else close,
            title = { Text(title) },
            text = { Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { content() } },
        )
    }

    @androidx.compose.runtime.Composable
    private fun InfoRowContent(label: String, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontSize = 12.sp, color = Color(MUTED.toULong()))
            Text(value, fontSize = 12.sp)
        }
    }
}

/** The ticket's title colour (CartScreen's name). */
object Palette {
    @JvmField val TITLE: Long = hs.c(0xFF063B67)
}
