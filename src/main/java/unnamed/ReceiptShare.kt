package unnamed

import android.content.Context
import android.content.Intent

/**
 * The receipt's "COMPARTIR COMPROBANTE" ([ReceiptActions] through [BoundAction] 15): hands the
 * receipt's text to an app the user picks (guess: the first commit's share callback is missing).
 */
class ReceiptShare(private val context: Context) : m60<Any?, Any?> {
    override fun invoke(receipt: Any?): Any {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (receipt as PrintJob).text)
        context.startActivity(Intent.createChooser(send, "Compartir comprobante").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
