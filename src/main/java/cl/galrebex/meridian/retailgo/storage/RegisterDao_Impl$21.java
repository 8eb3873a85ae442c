/*
 * Records catalog sync state, a singletonId, a version and an applied time, with INSERT OR
 * REPLACE, so a conflicting row is overwritten.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$21 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `catalog_sync_state` (`singletonId`,`version`,`appliedAt`) VALUES (?,?,?)";
  }

  /**
   * The two numbers are bound with bindLong and appliedAt as text, with no null check.
   */
  public void bind(SqlStatement sqlStatement, CatalogSyncStateEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindLong(1, value.getSingletonId());
    sqlStatement.bindLong(2, value.getVersion());
    sqlStatement.bindString(3, value.getAppliedAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CatalogSyncStateEntity) value);
  }
}
