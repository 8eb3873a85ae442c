package unnamed

import androidx.activity.ComponentActivity

/**
 * What a ViewModelLazy reads from the activity: kind 0 its ViewModelStore, kind 1 its default
 * creation extras.
 */
class ActivityStoreProvider(private val activity: ComponentActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
