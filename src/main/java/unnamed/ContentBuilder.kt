package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import cl.galrebex.meridian.retailgo.MainActivity

/**
 * The content MainActivity sets on its ComposeView (kind 11): the register's state collected from
 * the activity's view model, routed by [SwitchLambda] 16 to the activation or the register screen.
 */
class ContentBuilder(private val kind: Int, private val target: Any?) : q60 {
    override fun d(first: Any?, second: Any?): Any {
        val activity = target as MainActivity
        val viewModel = activity.viewModel.value as RegisterViewModel
        (first as ActionSink).compose {
            @Suppress("UNCHECKED_CAST")
            val state = viewModel.stateHolder.collectAsState() as State<Any?>
            ComposableContent.run(SwitchLambda(16, viewModel, pt0(state)), null, currentComposer)
        }
        return Unit
    }
}
