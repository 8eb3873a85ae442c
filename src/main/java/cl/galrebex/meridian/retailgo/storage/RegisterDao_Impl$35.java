/*
 * Appends one transaction journal entry per entity using an INSERT OR ABORT whose first value goes
 * through nullif.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$35 extends InsertionAdapter {
    public void bind(SqlStatement statement, JournalEntity entity) {
        statement.bindLong(1, entity.getSequence());
        statement.bindString(2, entity.getTransactionId());
        statement.bindString(3, entity.getEventType());
        statement.bindString(4, entity.getOccurredAt());
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns a sequence of 0 into NULL and leaves other values alone: 0 inserts
        // NULL, while 7 inserts 7.
        return "INSERT OR ABORT INTO `transaction_journal` (`sequence`,`transactionId`,`eventType`,`occurredAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (JournalEntity) item);
    }
}
