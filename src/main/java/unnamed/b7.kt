package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A merged library lambda (guess). Kind 5 is the initializer of Compose's InputMethodManagerImpl
 * (kind 7 of [ReceiptPrinter], whose first slot holds the view): the view's input method manager.
 * Lets the library branch of the merged ReceiptPrinter compile.
 */
class b7(private val kind: Int, private val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> ((owner as ReceiptPrinter).first as View).context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        else -> throw UnsupportedOperationException("b7 kind $kind")
    }
}
