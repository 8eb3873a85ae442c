package unnamed

import androidx.compose.material3.Text

/** The discount form's cart-line chip label (kind 20): the line's SKU (guess). */
class LineLabelContent(private val kind: Int, private val line: CartLine) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose { Text(line.item.sku) }
        return Unit
    }
}
