/*
 * Passes the stored request and suspend block to the orchestrator and returns its result.
 */
package unnamed

class UseCaseCoroutine(private val orchestrator: Orchestrator, private val searchRequest: SearchRequest, private val scope: suspend (Any?) -> Any?) {
    suspend fun run(): Any? {
        return orchestrator.execute(searchRequest, scope)
    }
}
