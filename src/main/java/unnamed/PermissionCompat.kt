package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/**
 * AndroidX core's ContextCompat.checkSelfPermission and lifecycle's view-tree owner lookup, as
 * MainActivity calls them.
 */
object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** The view tree's LifecycleOwner (ViewTreeLifecycleOwner), or null. */
    @JvmStatic
    fun findViewOwner(view: View): Any? = view.findViewTreeLifecycleOwner()
}

/** Lifecycle's ViewTreeViewModelStoreOwner lookup. */
object ViewTreeStoreLookup {
    @JvmStatic
    fun find(view: View): Any? = view.findViewTreeViewModelStoreOwner()
}

/** SavedState's ViewTreeSavedStateRegistryOwner lookup. */
object ViewTreeStateLookup {
    @JvmStatic
    fun find(view: View): Any? = view.findViewTreeSavedStateRegistryOwner()
}
