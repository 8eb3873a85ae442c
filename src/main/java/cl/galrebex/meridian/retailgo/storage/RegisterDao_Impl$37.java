/*
 * Inserts one sale adjustment header per entity through an eighteen-column INSERT OR ABORT. The
 * header points back to the sale it adjusts and carries store, register, operator, reason, dates,
 * currency and amounts. Every field is required, since none is bound as NULL, and a duplicate
 * unique key raises an error instead of replacing an earlier adjustment.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$37 extends InsertionAdapter {
    public void bind(SqlStatement statement, SaleAdjustmentEntity entity) {
        statement.bindString(1, entity.getAdjustmentId());
        statement.bindLong(2, entity.getSchemaVersion());
        statement.bindString(3, entity.getIdempotencyKey());
        // The original transaction id is stored as given; nothing here confirms that such a sale
        // exists.
        statement.bindString(4, entity.getOriginalTransactionId());
        statement.bindString(5, entity.getCashSessionId());
        statement.bindString(6, entity.getType());
        statement.bindString(7, entity.getStoreId());
        statement.bindString(8, entity.getRegisterId());
        statement.bindString(9, entity.getOperatorId());
        statement.bindString(10, entity.getReasonCode());
        statement.bindString(11, entity.getBusinessDate());
        statement.bindString(12, entity.getOccurredAt());
        statement.bindString(13, entity.getCurrency());
        // Net, tax, gross, refunded and cash effect amounts are bound as longs at 14 to 18 without
        // cross-checks, so refunded 500 against gross 1200 is stored as supplied.
        statement.bindLong(14, entity.getNetMinor());
        statement.bindLong(15, entity.getTaxMinor());
        statement.bindLong(16, entity.getGrossMinor());
        statement.bindLong(17, entity.getRefundedMinor());
        statement.bindLong(18, entity.getCashEffectMinor());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sale_adjustments` (`adjustmentId`,`schemaVersion`,`idempotencyKey`,`originalTransactionId`,`cashSessionId`,`type`,`storeId`,`registerId`,`operatorId`,`reasonCode`,`businessDate`,`occurredAt`,`currency`,`netMinor`,`taxMinor`,`grossMinor`,`refundedMinor`,`cashEffectMinor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (SaleAdjustmentEntity) item);
    }
}
