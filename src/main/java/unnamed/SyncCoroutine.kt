/*
 * Runs the host worker's sync with the configured interval; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncCoroutine(
    private val host: SyncHost,
    private val interval: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        host.worker.runSync(interval)
    }
}
