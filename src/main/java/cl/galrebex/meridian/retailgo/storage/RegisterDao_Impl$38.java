/*
 * Inserts one adjustment line per entity, tied to its adjustment and to the original sale line it
 * reverses. It uses an eleven-column INSERT OR ABORT, so a duplicate key raises an error. No field
 * is bound as NULL.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$38 extends InsertionAdapter {
    public void bind(SqlStatement statement, SaleAdjustmentLineEntity entity) {
        statement.bindString(1, entity.getAdjustmentId());
        statement.bindString(2, entity.getOriginalLineId());
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getSku());
        statement.bindLong(5, entity.getQuantity());
        statement.bindLong(6, entity.getUnitPriceMinor());
        statement.bindLong(7, entity.getTaxMinor());
        statement.bindLong(8, entity.getLineTotalMinor());
        // As on sale lines, quantity (index 5) and quantityMilli (index 9) are both written with
        // no conversion, so the caller keeps them in step.
        statement.bindLong(9, entity.getQuantityMilli());
        statement.bindString(10, entity.getUnitOfMeasure());
        statement.bindLong(11, entity.getQuantityPrecision());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sale_adjustment_lines` (`adjustmentId`,`originalLineId`,`position`,`sku`,`quantity`,`unitPriceMinor`,`taxMinor`,`lineTotalMinor`,`quantityMilli`,`unitOfMeasure`,`quantityPrecision`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (SaleAdjustmentLineEntity) item);
    }
}
