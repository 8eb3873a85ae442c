/*
 * Binds one embedded barcode rule to an eight-column insert, with bind filling positions 1 to 8 in
 * the order of the column list in createQuery.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class EmbeddedBarcodeRuleInsertionAdapter extends InsertionAdapter<EmbeddedBarcodeRuleEntity> {
  @Override
  public void bind(SqlStatement statement, EmbeddedBarcodeRuleEntity entity) {
    statement.bindText(1, entity.getRuleId());
    statement.bindText(2, entity.getPrefix());
    // Each start and length pair is bound as a number.
    statement.bindLong(3, entity.getProductStart());
    statement.bindLong(4, entity.getProductLength());
    statement.bindLong(5, entity.getValueStart());
    statement.bindLong(6, entity.getValueLength());
    statement.bindText(7, entity.getValueKind());
    statement.bindLong(8, entity.getValueMultiplier());
  }

  @Override
  public String createQuery() {
    // OR ABORT means inserting a rule that conflicts with an existing row raises an error instead
    // of replacing it.
    return "INSERT OR ABORT INTO `embedded_barcode_rules` (`ruleId`,`prefix`,`productStart`,`productLength`,`valueStart`,`valueLength`,`valueKind`,`valueMultiplier`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
