package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The header's own composables and colours (ScreenContent's names): a status item and a text field. */
object UiKit {
    @JvmField val mutedColor: Long = hs.c(0xFF8A959E)
    @JvmField val alertColor: Long = hs.c(0xFFB42318)
    @JvmField val okColor: Long = hs.c(0xFF15803D)
    @JvmField val dividerColor: Long = hs.c(0xFFD9DEE3)
    @JvmField val accentColor: Long = hs.c(0xFF063B67)

    /** A small label over a value in a colour ("SINCRONIZACIÓN" · "AL DÍA"). */
    @JvmStatic
    fun statusItem(label: String, value: String, color: Long, composer: ActionSink, changed: Int) = composer.compose {
        Column(Modifier.padding(horizontal = 12.dp)) {
            Text(label, color = Color(mutedColor.toULong()), fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
            Text(value, color = Color(color.toULong()), fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * A small label over a value in a colour; its body is [ColorContentLambda] 0 (guess: the
     * container around it is not in the tree, so the body is drawn as it is).
     */
    @JvmStatic
    fun labeledValue(label: String, value: String, color: Long, composer: ActionSink, changed: Int) = composer.compose {
        ComposableContent.run(ColorContentLambda(color, label, value), null, currentComposer)
    }

    /** A labelled text field ([SearchField]). */
    @JvmStatic
    fun textField(value: String, onValueChange: Any?, label: String, composer: ActionSink, changed: Int) =
        SearchField(value, onValueChange, label, composer, changed)
}
