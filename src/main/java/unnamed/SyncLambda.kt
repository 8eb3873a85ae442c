/*
 * Runs syncBody on the given coroutine context with the stored state, force, silent flag and
 * result handler, returning its result.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class SyncLambda(
    val context: CoroutineContext,
    val state: SyncState,
    val force: Boolean,
    val silent: Boolean,
    val onResult: ResultHandler,
) {
    suspend operator fun invoke(): Any? = withContext(context) {
        syncBody(state, force, silent, onResult)
    }
}
