/*
 * Saves the customer privacy sync state through an INSERT OR REPLACE with three placeholders. A
 * write that conflicts with an existing row, such as one with the same singleton id, replaces that
 * row rather than failing.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$25 extends InsertionAdapter {
    public void bind(SqlStatement statement, CustomerPrivacySyncStateEntity entity) {
        statement.bindLong(1, entity.getSingletonId());
        statement.bindLong(2, entity.getCursor());
        statement.bindString(3, entity.getAppliedAt());
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `customer_privacy_sync_state` (`singletonId`,`cursor`,`appliedAt`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (CustomerPrivacySyncStateEntity) item);
    }
}
