package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cl.galrebex.meridian.retailgo.storage.OperatorRecord

/** An operator chip's content (kind 0): the operator's name and role. */
class OperatorContent(private val operator: OperatorRecord, private val kind: Int) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        (first as ActionSink).compose {
            Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
                Text(operator.displayName, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                Text(operator.role.name, fontSize = 11.sp)
            }
        }
        return Unit
    }
}
