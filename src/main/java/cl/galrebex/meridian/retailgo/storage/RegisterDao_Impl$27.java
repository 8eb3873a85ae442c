/*
 * Adds a fiscal outbox row keyed by submission id, with its state, attempt count and optional last
 * error. It uses INSERT OR ABORT, so enqueueing an id that already exists fails with an error
 * rather than resetting the row.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$27 extends InsertionAdapter {
    public void bind(SqlStatement statement, FiscalOutboxEntity entity) {
        statement.bindString(1, entity.getSubmissionId());
        statement.bindString(2, entity.getState());
        statement.bindLong(3, entity.getAttempts());
        String lastError = entity.getLastError();
        // When there is no error text yet, as on a first enqueue, it is written as SQL NULL.
        if (lastError == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, lastError);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `fiscal_outbox` (`submissionId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (FiscalOutboxEntity) item);
    }
}
