package unnamed

import androidx.room.Transactor

/**
 * Room's [Transactor] (a pooled connection that runs transactions) under the name
 * [UseCaseCoroutine] gives it (guess: its one call, execute(type, suspend block), has the shape of
 * withTransaction).
 */
typealias Orchestrator = Transactor

/** Room's [Transactor.SQLiteTransactionType] (DEFERRED, IMMEDIATE, EXCLUSIVE), guess. */
typealias SearchRequest = Transactor.SQLiteTransactionType

/** [Transactor.withTransaction] of [type], the block getting the transaction scope. */
suspend fun Orchestrator.execute(type: SearchRequest, block: suspend (Any?) -> Any?): Any? =
    withTransaction(type) { block(this) }
