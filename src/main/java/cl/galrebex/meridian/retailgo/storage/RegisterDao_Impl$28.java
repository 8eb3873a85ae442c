/*
 * Writes the fiscal policy row with an INSERT OR REPLACE of nine columns, so saving a policy that
 * collides with a stored one, for example on the same singleton id, swaps in the new values.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$28 extends InsertionAdapter {
    public void bind(SqlStatement statement, FiscalPolicyEntity entity) {
        statement.bindLong(1, entity.getSingletonId());
        statement.bindLong(2, entity.getVersion());
        // Booleans become integers, true as 1 and false as 0; enabled=true with
        // invoicesEnabled=false binds 1 at index 3 and 0 at index 7.
        statement.bindLong(3, entity.getEnabled() ? 1L : 0L);
        statement.bindString(4, entity.getCountryCode());
        statement.bindString(5, entity.getProviderId());
        statement.bindString(6, entity.getDefaultDocumentType());
        statement.bindLong(7, entity.getInvoicesEnabled() ? 1L : 0L);
        statement.bindLong(8, entity.getContingencyAllowed() ? 1L : 0L);
        statement.bindString(9, entity.getUpdatedAt());
    }

    @Override
    public String createQuery() {
        // The column order here defines the placeholder indexes used in bind above.
        return "INSERT OR REPLACE INTO `fiscal_policy` (`singletonId`,`version`,`enabled`,`countryCode`,`providerId`,`defaultDocumentType`,`invoicesEnabled`,`contingencyAllowed`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (FiscalPolicyEntity) item);
    }
}
