/*
 * Saves a customer with INSERT OR REPLACE, so a customer whose row conflicts with a stored one
 * replaces it. Tax id, email, segment, consent time and erasure time are optional and bound as SQL
 * NULL when null. Customer id, display name, consent status and update time are bound as text
 * without a null check.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$23 extends InsertionAdapter {
  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `customers` (`customerId`,`displayName`,`taxId`,`email`,`segmentId`,`consentStatus`,`consentUpdatedAt`,`active`,`updatedAt`,`privacyErasedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  public void bind(SqlStatement sqlStatement, CustomerEntity value) {
    sqlStatement.getClass();
    value.getClass();
    sqlStatement.bindString(1, value.getCustomerId());
    sqlStatement.bindString(2, value.getDisplayName());
    String taxId = value.getTaxId();
    if (taxId == null) {
      sqlStatement.bindNull(3);
    } else {
      sqlStatement.bindString(3, taxId);
    }
    String email = value.getEmail();
    if (email == null) {
      sqlStatement.bindNull(4);
    } else {
      sqlStatement.bindString(4, email);
    }
    String segmentId = value.getSegmentId();
    if (segmentId == null) {
      sqlStatement.bindNull(5);
    } else {
      sqlStatement.bindString(5, segmentId);
    }
    sqlStatement.bindString(6, value.getConsentStatus());
    String consentUpdatedAt = value.getConsentUpdatedAt();
    if (consentUpdatedAt == null) {
      sqlStatement.bindNull(7);
    } else {
      sqlStatement.bindString(7, consentUpdatedAt);
    }
    // active is stored as integer 1 or 0.
    sqlStatement.bindLong(8, value.getActive() ? 1 : 0);
    sqlStatement.bindString(9, value.getUpdatedAt());
    // privacyErasedAt is the last parameter: a null value binds NULL and returns, so an erasure
    // time is written only when the entity holds one.
    String privacyErasedAt = value.getPrivacyErasedAt();
    if (privacyErasedAt == null) {
      sqlStatement.bindNull(10);
      return;
    }
    sqlStatement.bindString(10, privacyErasedAt);
  }

  @Override
  public void bind(SqlStatement sqlStatement, Object value) {
    bind(sqlStatement, (CustomerEntity) value);
  }
}
