/*
 * Inserts one customer outbox row per entity. createQuery gives a six-placeholder INSERT OR ABORT,
 * and the typed bind fills those placeholders in column order. A row whose unique key already
 * exists fails instead of overwriting the old row.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$24 extends InsertionAdapter {
    public void bind(SqlStatement statement, CustomerOutboxEntity entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindString(2, entity.getCustomerId());
        statement.bindString(3, entity.getCustomerUpdatedAt());
        statement.bindString(4, entity.getState());
        statement.bindLong(5, entity.getAttempts());
        String lastError = entity.getLastError();
        // A missing last error is stored as SQL NULL, not as a string value, so readers must
        // expect NULL in that column.
        if (lastError == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastError);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `customer_outbox` (`eventId`,`customerId`,`customerUpdatedAt`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (CustomerOutboxEntity) item);
    }
}
