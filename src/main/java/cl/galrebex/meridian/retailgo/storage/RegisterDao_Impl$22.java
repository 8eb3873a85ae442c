/*
 * Inserts a promotion rule with INSERT OR ABORT, so a rule that conflicts with a stored one raises
 * an error. Fourteen columns are bound in query order. The target value, fixed unit price,
 * required coupon and both validity bounds are optional and stored as NULL when absent.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$22 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `promotion_rules` (`promotionId`,`kind`,`targetKind`,`targetValue`,`percentOff`,`buyQuantity`,`getQuantity`,`fixedUnitPriceMinor`,`minimumQuantity`,`requiredCoupon`,`priority`,`stackable`,`validFrom`,`validUntil`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SqlStatement sqlStatement, PromotionRuleEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getPromotionId());
    sqlStatement.bindString(2, value.getKind());
    sqlStatement.bindString(3, value.getTargetKind());
    String targetValue = value.getTargetValue();
    if (targetValue == null) {
      sqlStatement.bindNull(4);
    } else {
      sqlStatement.bindString(4, targetValue);
    }
    // percentOff, buyQuantity and getQuantity are bound as numbers whatever the rule kind, so
    // unused ones are stored as their plain values.
    sqlStatement.bindLong(5, value.getPercentOff());
    sqlStatement.bindLong(6, value.getBuyQuantity());
    sqlStatement.bindLong(7, value.getGetQuantity());
    // The boxed Long stores a missing fixed price as NULL, while a value of 0 is stored as 0, not
    // NULL.
    Long fixedUnitPriceMinor = value.getFixedUnitPriceMinor();
    if (fixedUnitPriceMinor == null) {
      sqlStatement.bindNull(8);
    } else {
      sqlStatement.bindLong(8, fixedUnitPriceMinor);
    }
    sqlStatement.bindLong(9, value.getMinimumQuantity());
    String requiredCoupon = value.getRequiredCoupon();
    if (requiredCoupon == null) {
      sqlStatement.bindNull(10);
    } else {
      sqlStatement.bindString(10, requiredCoupon);
    }
    sqlStatement.bindLong(11, value.getPriority());
    // stackable is stored as 1 for true and 0 for false.
    sqlStatement.bindLong(12, value.getStackable() ? 1 : 0);
    String validFrom = value.getValidFrom();
    if (validFrom == null) {
      sqlStatement.bindNull(13);
    } else {
      sqlStatement.bindString(13, validFrom);
    }
    // This is the last optional field: a null binds NULL and returns early, otherwise the text
    // goes to position 14.
    String validUntil = value.getValidUntil();
    if (validUntil == null) {
      sqlStatement.bindNull(14);
      return;
    }
    sqlStatement.bindString(14, validUntil);
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (PromotionRuleEntity) value);
  }
}
