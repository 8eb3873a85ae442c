/*
 * Inserts one sale line per entity, linked to its sale by transaction id and ordered by position.
 * The statement has eighteen columns and uses INSERT OR ABORT, so a duplicate line key raises an
 * error. Optional promotion and authorizer ids are written as NULL when absent.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$33 extends InsertionAdapter {
    public void bind(SqlStatement statement, SaleLineEntity entity) {
        statement.bindString(1, entity.getLineId());
        statement.bindString(2, entity.getTransactionId());
        // Position is bound as given; the code does not check that positions are unique or
        // consecutive within a transaction.
        statement.bindLong(3, entity.getPosition());
        statement.bindString(4, entity.getSku());
        statement.bindString(5, entity.getBarcode());
        statement.bindString(6, entity.getDescription());
        statement.bindLong(7, entity.getQuantity());
        statement.bindLong(8, entity.getUnitPriceMinor());
        statement.bindLong(9, entity.getTaxMinor());
        statement.bindLong(10, entity.getLineTotalMinor());
        statement.bindLong(11, entity.getListUnitPriceMinor());
        statement.bindLong(12, entity.getDiscountMinor());
        // A line with no promotion and no authorizing operator stores NULL at both 13 and 14.
        String promotionId = entity.getPromotionId();
        if (promotionId == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, promotionId);
        }
        String authorizedByOperatorId = entity.getAuthorizedByOperatorId();
        if (authorizedByOperatorId == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, authorizedByOperatorId);
        }
        // Both quantity (index 7) and quantityMilli (index 15) are stored side by side; no
        // conversion between them happens here, so the two must be kept consistent by the caller.
        statement.bindLong(15, entity.getQuantityMilli());
        statement.bindString(16, entity.getUnitOfMeasure());
        statement.bindLong(17, entity.getQuantityPrecision());
        // The packed modifier selections string is stored as is, with no parsing here.
        statement.bindString(18, entity.getModifierSelectionsPacked());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `sale_lines` (`lineId`,`transactionId`,`position`,`sku`,`barcode`,`description`,`quantity`,`unitPriceMinor`,`taxMinor`,`lineTotalMinor`,`listUnitPriceMinor`,`discountMinor`,`promotionId`,`authorizedByOperatorId`,`quantityMilli`,`unitOfMeasure`,`quantityPrecision`,`modifierSelectionsPacked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (SaleLineEntity) item);
    }
}
