/*
 * Inserts the status row for a transaction, holding its capture, payment, fiscal and sync
 * statuses. INSERT OR ABORT means a second insert for the same transaction id fails instead of
 * updating these statuses.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$32 extends InsertionAdapter {
    public void bind(SqlStatement statement, TransactionStateEntity entity) {
        statement.bindString(1, entity.getTransactionId());
        statement.bindString(2, entity.getCaptureStatus());
        statement.bindString(3, entity.getPaymentStatus());
        statement.bindString(4, entity.getFiscalStatus());
        statement.bindString(5, entity.getSyncStatus());
        String lastError = entity.getLastError();
        // Without an error the column gets SQL NULL; any text is stored unchanged.
        if (lastError == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastError);
        }
        // updatedAt is bound last, after lastError, to match the column list.
        statement.bindString(7, entity.getUpdatedAt());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `transaction_states` (`transactionId`,`captureStatus`,`paymentStatus`,`fiscalStatus`,`syncStatus`,`lastError`,`updatedAt`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (TransactionStateEntity) item);
    }
}
