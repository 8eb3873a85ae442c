package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * One gift card row of the payment panel (kind 0): "Código ENIX" and "Monto a utilizar", each
 * filtered into the row by [ListItemFilter], and "QUITAR".
 */
class SplitItemLambda(private val index: Int, private val kind: Int, private val entry: ListItem, private val entries: MutableValue) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose {
            Column(Modifier.fillMaxWidth().padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(
                    value = entry.label,
                    onValueChange = { code -> ListItemFilter(entries as MutableState, entry, 0).invoke(code) },
                    label = { ComposableContent.run(ReceiptSectionContent(18), null, currentComposer) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    OutlinedTextField(
                        value = entry.value,
                        onValueChange = { amount -> ListItemFilter(entries as MutableState, entry, 1).invoke(amount) },
                        label = { ComposableContent.run(ReceiptSectionContent(19), null, currentComposer) },
                        prefix = { ComposableContent.run(ReceiptSectionContent(20), null, currentComposer) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = { remove() }) { ComposableContent.run(PosComposableLambda(26), this, currentComposer) }
                }
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun remove() {
        entries.value = (entries.value as List<ListItem>).filterIndexed { i, _ -> i != index }
    }
}

/** The card branch's header (kind 0): the amount to charge on the external terminal (guess: its lambda is not in the tree). */
class LoadingLambda(private val kind: Int, private val amount: Long) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        uy1.b("MONTO A COBRAR EN POS EXTERNO · " + formatClp(amount), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, first, 0, 0, 262142)
        return Unit
    }
}

/** A quick amount button's label (a button's RowScope content): the amount, "EXACTO" when it is the amount due (guess: its lambda is not in the tree). */
class AmountLambda(private val amount: Long, private val amountDue: Long) : r60 {
    override fun c(first: Any?, second: Any?, third: Any?): Any {
        uy1.b(if (amount == amountDue) "EXACTO" else formatClp(amount), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, second, 0, 0, 262142)
        return Unit
    }
}
