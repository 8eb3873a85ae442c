/*
 * Writes a catalog item with INSERT OR REPLACE, so an item whose row collides with a stored one on
 * a uniqueness constraint replaces it. Twenty columns are bound in the query's order. The
 * promotion, product group and variant fields are optional and stored as NULL when missing, while
 * the packed fields are bound as text without a null check.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$19 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `catalog_items` (`barcode`,`sku`,`description`,`unitPriceMinor`,`taxRateBasisPoints`,`categoryId`,`categoryName`,`lowStockThreshold`,`active`,`promotionId`,`promotionPercent`,`promotionValidFrom`,`promotionValidUntil`,`alternateBarcodesPacked`,`productGroupId`,`variantLabel`,`unitOfMeasure`,`quantityPrecision`,`priceRulesPacked`,`modifierGroupsPacked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SqlStatement sqlStatement, CatalogEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getBarcode());
    sqlStatement.bindString(2, value.getSku());
    sqlStatement.bindString(3, value.getDescription());
    sqlStatement.bindLong(4, value.getUnitPriceMinor());
    sqlStatement.bindLong(5, value.getTaxRateBasisPoints());
    sqlStatement.bindString(6, value.getCategoryId());
    sqlStatement.bindString(7, value.getCategoryName());
    sqlStatement.bindLong(8, value.getLowStockThreshold());
    // active becomes 1 or 0, since SQLite stores booleans as integers.
    sqlStatement.bindLong(9, value.getActive() ? 1 : 0);
    String promotionId = value.getPromotionId();
    if (promotionId == null) {
      sqlStatement.bindNull(10);
    } else {
      sqlStatement.bindString(10, promotionId);
    }
    // promotionPercent is bound as a number even when promotionId is null, so an item without a
    // promotion id still stores whatever percent the entity holds.
    sqlStatement.bindLong(11, value.getPromotionPercent());
    // The validity bounds are optional independently. For example, a null promotionValidFrom with
    // a set promotionValidUntil stores NULL at 12 and the text at 13.
    String promotionValidFrom = value.getPromotionValidFrom();
    if (promotionValidFrom == null) {
      sqlStatement.bindNull(12);
    } else {
      sqlStatement.bindString(12, promotionValidFrom);
    }
    String promotionValidUntil = value.getPromotionValidUntil();
    if (promotionValidUntil == null) {
      sqlStatement.bindNull(13);
    } else {
      sqlStatement.bindString(13, promotionValidUntil);
    }
    // The packed alternate barcodes, price rules and modifier groups are bound as plain text, and
    // this method neither splits nor checks them.
    sqlStatement.bindString(14, value.getAlternateBarcodesPacked());
    String productGroupId = value.getProductGroupId();
    if (productGroupId == null) {
      sqlStatement.bindNull(15);
    } else {
      sqlStatement.bindString(15, productGroupId);
    }
    String variantLabel = value.getVariantLabel();
    if (variantLabel == null) {
      sqlStatement.bindNull(16);
    } else {
      sqlStatement.bindString(16, variantLabel);
    }
    sqlStatement.bindString(17, value.getUnitOfMeasure());
    sqlStatement.bindLong(18, value.getQuantityPrecision());
    sqlStatement.bindString(19, value.getPriceRulesPacked());
    sqlStatement.bindString(20, value.getModifierGroupsPacked());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CatalogEntity) value);
  }
}
