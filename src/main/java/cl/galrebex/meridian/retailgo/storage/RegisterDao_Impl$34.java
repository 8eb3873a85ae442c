/*
 * Inserts one tender row per entity, tied to its sale by transaction id and ordered by position.
 * INSERT OR ABORT turns a duplicate tender key into an error.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$34 extends InsertionAdapter {
    public void bind(SqlStatement statement, TenderEntity entity) {
        statement.bindString(1, entity.getTenderId());
        statement.bindString(2, entity.getTransactionId());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getStatus());
        statement.bindLong(6, entity.getAmountMinor());
        String providerReference = entity.getProviderReference();
        // Tenders without a provider reference store SQL NULL at index 7, while the type and
        // status strings are always bound as strings.
        if (providerReference == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, providerReference);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sale_tenders` (`tenderId`,`transactionId`,`position`,`type`,`status`,`amountMinor`,`providerReference`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (TenderEntity) item);
    }
}
