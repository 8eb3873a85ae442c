/*
 * Inserts one fiscal document row per entity. bind fills twenty placeholders in exactly the order
 * of the column list in createQuery. Because the statement uses INSERT OR ABORT, a document whose
 * unique key is already stored raises an error instead of replacing the earlier row. A cast bridge
 * lets callers that hold an untyped item reach the typed bind.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$26 extends InsertionAdapter {
    public void bind(SqlStatement statement, FiscalDocumentEntity entity) {
        statement.bindString(1, entity.getSubmissionId());
        statement.bindLong(2, entity.getSchemaVersion());
        statement.bindString(3, entity.getTransactionId());
        statement.bindString(4, entity.getDocumentType());
        statement.bindString(5, entity.getCountryCode());
        statement.bindString(6, entity.getProviderId());
        // Five columns are optional: customer tax id, authority reference, document number,
        // document url and error code. Each is read once and bound as SQL NULL when absent, so a
        // pending document without an authority reference stores NULL at index 14.
        String customerTaxId = entity.getCustomerTaxId();
        if (customerTaxId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, customerTaxId);
        }
        statement.bindString(8, entity.getCurrency());
        // The net, tax and gross amounts are bound as plain longs at 9, 10 and 11. Nothing here
        // checks that net plus tax equals gross; values such as 1000, 190 and 1190 are stored as
        // given.
        statement.bindLong(9, entity.getNetMinor());
        statement.bindLong(10, entity.getTaxMinor());
        statement.bindLong(11, entity.getGrossMinor());
        statement.bindString(12, entity.getRequestedAt());
        statement.bindString(13, entity.getStatus());
        String authorityReference = entity.getAuthorityReference();
        if (authorityReference == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, authorityReference);
        }
        String documentNumber = entity.getDocumentNumber();
        if (documentNumber == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, documentNumber);
        }
        String documentUrl = entity.getDocumentUrl();
        if (documentUrl == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, documentUrl);
        }
        String errorCode = entity.getErrorCode();
        if (errorCode == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, errorCode);
        }
        // The last three indexes (18 to 20) must keep matching the tail of the column list;
        // reordering either side silently puts values into the wrong columns.
        statement.bindString(18, entity.getUpdatedAt());
        statement.bindString(19, entity.getSourceType());
        statement.bindString(20, entity.getSourceId());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `fiscal_documents` (`submissionId`,`schemaVersion`,`transactionId`,`documentType`,`countryCode`,`providerId`,`customerTaxId`,`currency`,`netMinor`,`taxMinor`,`grossMinor`,`requestedAt`,`status`,`authorityReference`,`documentNumber`,`documentUrl`,`errorCode`,`updatedAt`,`sourceType`,`sourceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (FiscalDocumentEntity) item);
    }
}
