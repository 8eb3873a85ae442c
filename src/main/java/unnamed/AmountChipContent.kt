package unnamed

import androidx.compose.material3.Text

/** A preset fund chip's label (kind 1): the amount as money. */
class AmountChipContent(private val kind: Int, private val amount: Long) : r60 {
    override fun c(first: Any?, second: Any?, third: Any?): Any {
        (second as ActionSink).compose { Text(formatClp(amount)) }
        return Unit
    }
}
