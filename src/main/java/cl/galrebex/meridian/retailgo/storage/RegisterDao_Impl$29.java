/*
 * Records one inventory movement per entity through a ten-column INSERT OR ABORT. A duplicate
 * movement key is rejected with an error instead of being overwritten.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$29 extends InsertionAdapter {
    public void bind(SqlStatement statement, InventoryMovementEntity entity) {
        statement.bindString(1, entity.getMovementId());
        statement.bindString(2, entity.getSku());
        // The delta and both balances are bound independently; no consistency check is made here,
        // so 10 before, delta -3 and 7 after are stored exactly as supplied.
        statement.bindLong(3, entity.getDelta());
        statement.bindLong(4, entity.getBalanceAfter());
        statement.bindString(5, entity.getReason());
        statement.bindString(6, entity.getReferenceId());
        statement.bindString(7, entity.getOccurredAt());
        // The before-balance goes at index 8 because it sits after occurredAt in the column list,
        // not next to balanceAfter.
        statement.bindLong(8, entity.getBalanceBefore());
        statement.bindString(9, entity.getReasonCode());
        statement.bindString(10, entity.getOperatorId());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `inventory_movements` (`movementId`,`sku`,`delta`,`balanceAfter`,`reason`,`referenceId`,`occurredAt`,`balanceBefore`,`reasonCode`,`operatorId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (InventoryMovementEntity) item);
    }
}
