package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Stands for [LifecycleRegistry], the registry of lifecycle-service's ServiceLifecycleDispatcher
 * (kind 15); lets the library branch of the merged [ReceiptPrinter] compile.
 */
typealias tl0 = LifecycleRegistry

/**
 * The registry's two-argument constructor is private; [enforceMainThread] true is its public
 * constructor, false is [LifecycleRegistry.createUnsafe]. (Generic only so that it does not clash
 * with that private constructor.)
 */
fun <T : LifecycleOwner> tl0(owner: T, enforceMainThread: Boolean): tl0 =
    if (enforceMainThread) LifecycleRegistry(owner) else LifecycleRegistry.createUnsafe(owner)
