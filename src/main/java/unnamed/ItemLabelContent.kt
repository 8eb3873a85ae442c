package unnamed

import androidx.compose.material3.Text
import cl.galrebex.meridian.retailgo.storage.OperatorRecord

/** The discount form's supervisor chip label (kind 1): the operator's name (guess). */
class ItemLabelContent(private val operator: OperatorRecord, private val kind: Int) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose { Text(operator.displayName) }
        return Unit
    }
}
