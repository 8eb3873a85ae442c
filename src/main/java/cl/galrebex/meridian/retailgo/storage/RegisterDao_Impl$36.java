/*
 * Enqueues a sale outbox row keyed by idempotency key, with transaction id, state, attempts and
 * optional last error. INSERT OR ABORT makes a second row with the same key fail rather than reset
 * attempts.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$36 extends InsertionAdapter {
    public void bind(SqlStatement statement, OutboxEntity entity) {
        statement.bindString(1, entity.getIdempotencyKey());
        statement.bindString(2, entity.getTransactionId());
        statement.bindString(3, entity.getState());
        statement.bindLong(4, entity.getAttempts());
        String lastError = entity.getLastError();
        // No error text is stored as SQL NULL; a message is stored unchanged.
        if (lastError == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, lastError);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `outbox` (`idempotencyKey`,`transactionId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (OutboxEntity) item);
    }
}
