/*
 * Inserts one sale header per entity through a seventeen-column INSERT OR ABORT. The typed bind
 * covers identity, store and register, cash session, dates, currency, amounts, operator and
 * optional customer. A sale whose unique key, such as its transaction id, already exists is
 * rejected with an error rather than replacing the stored sale.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$31 extends InsertionAdapter {
    public void bind(SqlStatement statement, SaleEntity entity) {
        statement.bindString(1, entity.getTransactionId());
        statement.bindLong(2, entity.getSchemaVersion());
        statement.bindString(3, entity.getIdempotencyKey());
        statement.bindString(4, entity.getStoreId());
        statement.bindString(5, entity.getRegisterId());
        statement.bindString(6, entity.getCashSessionId());
        statement.bindString(7, entity.getBusinessDate());
        statement.bindString(8, entity.getOccurredAt());
        statement.bindString(9, entity.getCurrency());
        // Six amounts go in as longs at 10 to 15 with no cross-checks here; paid 2000 against
        // gross 1500 with change 500 is stored exactly as supplied.
        statement.bindLong(10, entity.getNetMinor());
        statement.bindLong(11, entity.getTaxMinor());
        statement.bindLong(12, entity.getGrossMinor());
        statement.bindLong(13, entity.getPaidMinor());
        statement.bindLong(14, entity.getChangeMinor());
        statement.bindLong(15, entity.getCashEffectMinor());
        statement.bindString(16, entity.getOperatorId());
        // Anonymous sales have no customer, which is stored as SQL NULL at index 17.
        String customerId = entity.getCustomerId();
        if (customerId == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, customerId);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sales` (`transactionId`,`schemaVersion`,`idempotencyKey`,`storeId`,`registerId`,`cashSessionId`,`businessDate`,`occurredAt`,`currency`,`netMinor`,`taxMinor`,`grossMinor`,`paidMinor`,`changeMinor`,`cashEffectMinor`,`operatorId`,`customerId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (SaleEntity) item);
    }
}
