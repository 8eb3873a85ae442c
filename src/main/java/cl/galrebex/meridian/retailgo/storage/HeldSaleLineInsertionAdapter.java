/*
 * Binds one held sale line to a 26-column INSERT OR REPLACE, so writing a line that conflicts with
 * an existing row replaces that row. Parameters are bound by position, 1 through 26, in the exact
 * order of the column list in createQuery, and each nullable text field gets bindNull when absent.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class HeldSaleLineInsertionAdapter extends InsertionAdapter<HeldSaleLineEntity> {
  @Override
  public void bind(SqlStatement statement, HeldSaleLineEntity entity) {
    statement.bindText(1, entity.getHeldSaleId());
    statement.bindLong(2, entity.getPosition());
    statement.bindText(3, entity.getBarcode());
    statement.bindText(4, entity.getSku());
    statement.bindText(5, entity.getDescription());
    statement.bindLong(6, entity.getUnitPriceMinor());
    statement.bindLong(7, entity.getTaxRateBasisPoints());
    statement.bindText(8, entity.getCategoryId());
    statement.bindText(9, entity.getCategoryName());
    statement.bindLong(10, entity.getLowStockThreshold());
    // promotionId, promotionValidFrom, promotionValidUntil, productGroupId, variantLabel,
    // appliedPromotionId and authorizedByOperatorId are the seven optional text columns; each is
    // checked for null so that bindNull is used instead of bindText.
    if (entity.getPromotionId() == null) {
      statement.bindNull(11);
    } else {
      statement.bindText(11, entity.getPromotionId());
    }
    // promotionPercent is bound as a number even when promotionId is null, so this column is never
    // left unbound.
    statement.bindLong(12, entity.getPromotionPercent());
    if (entity.getPromotionValidFrom() == null) {
      statement.bindNull(13);
    } else {
      statement.bindText(13, entity.getPromotionValidFrom());
    }
    if (entity.getPromotionValidUntil() == null) {
      statement.bindNull(14);
    } else {
      statement.bindText(14, entity.getPromotionValidUntil());
    }
    if (entity.getProductGroupId() == null) {
      statement.bindNull(15);
    } else {
      statement.bindText(15, entity.getProductGroupId());
    }
    if (entity.getVariantLabel() == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, entity.getVariantLabel());
    }
    statement.bindText(17, entity.getUnitOfMeasure());
    statement.bindLong(18, entity.getQuantityPrecision());
    statement.bindText(19, entity.getEntryId());
    statement.bindLong(20, entity.getQuantityMilli());
    statement.bindLong(21, entity.getEffectiveUnitPriceMinor());
    if (entity.getAppliedPromotionId() == null) {
      statement.bindNull(22);
    } else {
      statement.bindText(22, entity.getAppliedPromotionId());
    }
    if (entity.getAuthorizedByOperatorId() == null) {
      statement.bindNull(23);
    } else {
      statement.bindText(23, entity.getAuthorizedByOperatorId());
    }
    // The three packed fields are written as single text values already serialized by the entity;
    // none of them is null-checked.
    statement.bindText(24, entity.getUnitPricesMinorPacked());
    statement.bindText(25, entity.getModifierSelectionsPacked());
    statement.bindText(26, entity.getModifierGroupsPacked());
  }

  @Override
  public String createQuery() {
    // Adding a column needs a matching bind call at the new index, because a mismatch between the
    // column count and the question marks makes the statement invalid.
    return "INSERT OR REPLACE INTO `held_sale_lines` (`heldSaleId`,`position`,`barcode`,`sku`,`description`,`unitPriceMinor`,`taxRateBasisPoints`,`categoryId`,`categoryName`,`lowStockThreshold`,`promotionId`,`promotionPercent`,`promotionValidFrom`,`promotionValidUntil`,`productGroupId`,`variantLabel`,`unitOfMeasure`,`quantityPrecision`,`entryId`,`quantityMilli`,`effectiveUnitPriceMinor`,`appliedPromotionId`,`authorizedByOperatorId`,`unitPricesMinorPacked`,`modifierSelectionsPacked`,`modifierGroupsPacked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
