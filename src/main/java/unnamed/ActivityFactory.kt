package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factories the activity hands out lazily; kind 5 is the kiosk lock-down's [AdminContext], kind 6
 * the ViewModelProvider.Factory that builds the RegisterViewModel from the application, which is
 * also its AppConfig.
 */
class ActivityFactory(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        6 -> object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RegisterViewModel(activity.application, activity.application) as T
        }
        5 -> AdminContext(activity)
        else -> error("factory_kind_unknown")
    }
}
