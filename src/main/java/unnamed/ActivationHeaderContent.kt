package unnamed

import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/** The activation button's label (guess: "ACTIVAR TERMINAL", "INICIAR DEMOSTRACIÓN" in demo mode). */
class ActivationHeaderContent(private val demo: Boolean) : r60 {
    override fun c(first: Any?, second: Any?, third: Any?): Any {
        (second as ActionSink).compose {
            Text(if (demo) "INICIAR DEMOSTRACIÓN" else "ACTIVAR TERMINAL", fontWeight = FontWeight.Bold)
        }
        return Unit
    }
}
