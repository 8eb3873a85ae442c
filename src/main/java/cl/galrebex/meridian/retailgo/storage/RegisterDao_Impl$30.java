/*
 * Enqueues an inventory outbox row keyed by movement id, with state, attempts and optional last
 * error. INSERT OR ABORT makes a second enqueue of the same movement fail instead of resetting it.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$30 extends InsertionAdapter {
    public void bind(SqlStatement statement, InventoryOutboxEntity entity) {
        statement.bindString(1, entity.getMovementId());
        statement.bindString(2, entity.getState());
        statement.bindLong(3, entity.getAttempts());
        String lastError = entity.getLastError();
        // No error message yet is stored as SQL NULL.
        if (lastError == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, lastError);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `inventory_outbox` (`movementId`,`state`,`attempts`,`lastError`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (InventoryOutboxEntity) item);
    }
}
