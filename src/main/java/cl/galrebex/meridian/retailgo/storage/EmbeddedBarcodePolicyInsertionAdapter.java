/*
 * Writes the embedded barcode policy row, binding singletonId, version and updatedAt to the three
 * placeholders of the query from createQuery, in that order.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.SqlStatement;
import unnamed.InsertionAdapter;

public final class EmbeddedBarcodePolicyInsertionAdapter extends InsertionAdapter<EmbeddedBarcodePolicyEntity> {
  @Override
  public void bind(SqlStatement statement, EmbeddedBarcodePolicyEntity entity) {
    statement.bindLong(1, entity.getSingletonId());
    statement.bindLong(2, entity.getVersion());
    statement.bindText(3, entity.getUpdatedAt());
  }

  @Override
  public String createQuery() {
    // OR REPLACE lets a repeated write overwrite the conflicting row.
    return "INSERT OR REPLACE INTO `embedded_barcode_policy` (`singletonId`,`version`,`updatedAt`) VALUES (?,?,?)";
  }
}
