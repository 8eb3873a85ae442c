/*
 * Inserts one adjustment tender per entity, linked to its adjustment and to the original tender it
 * reverses. INSERT OR ABORT turns a duplicate key into an error.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$39 extends InsertionAdapter {
    public void bind(SqlStatement statement, SaleAdjustmentTenderEntity entity) {
        statement.bindString(1, entity.getAdjustmentId());
        statement.bindString(2, entity.getOriginalTenderId());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getStatus());
        statement.bindLong(6, entity.getAmountMinor());
        String providerReference = entity.getProviderReference();
        // An absent provider reference goes in as SQL NULL at index 7; the amount is bound exactly
        // as given, whatever its sign.
        if (providerReference == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, providerReference);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sale_adjustment_tenders` (`adjustmentId`,`originalTenderId`,`position`,`type`,`status`,`amountMinor`,`providerReference`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (SaleAdjustmentTenderEntity) item);
    }
}
