/*
 * Saves the device enrollment row with INSERT OR REPLACE. A row that conflicts with a stored one
 * on a uniqueness constraint deletes the old row and stores the new one, so a rewrite overwrites
 * instead of failing.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$11 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `device_enrollment` (`singletonId`,`tenantId`,`storeId`,`registerId`,`deviceId`,`currency`,`timeZone`,`configurationVersion`,`enrolledAt`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * All nine values are bound without null checks: singletonId and configurationVersion as
   * integers, the rest as text, in the order of createQuery.
   */
  public void bind(SqlStatement sqlStatement, EnrollmentEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindLong(1, value.getSingletonId());
    sqlStatement.bindString(2, value.getTenantId());
    sqlStatement.bindString(3, value.getStoreId());
    sqlStatement.bindString(4, value.getRegisterId());
    sqlStatement.bindString(5, value.getDeviceId());
    sqlStatement.bindString(6, value.getCurrency());
    sqlStatement.bindString(7, value.getTimeZone());
    sqlStatement.bindLong(8, value.getConfigurationVersion());
    sqlStatement.bindString(9, value.getEnrolledAt());
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (EnrollmentEntity) value);
  }
}
