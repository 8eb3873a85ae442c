/*
 * Saves the loyalty policy as one row through INSERT OR REPLACE, so a conflicting stored policy is
 * replaced by the new one. Its seven rule values and the version are all bound as longs, and the
 * active flag is bound as an integer.
 */
package cl.galrebex.meridian.retailgo.storage;

import unnamed.InsertionAdapter;
import unnamed.SqlStatement;

public final class RegisterDao_Impl$3 extends InsertionAdapter {
    public void bind(SqlStatement statement, LoyaltyPolicyEntity entity) {
        statement.bindLong(1, entity.getSingletonId());
        statement.bindLong(2, entity.getVersion());
        // Index 3 to 9 carry the earning and redemption rules in the same order as the column
        // list; swapping two getters here would store a step size as a point value without any
        // error.
        statement.bindLong(3, entity.getSpendStepMinor());
        statement.bindLong(4, entity.getPointsPerStep());
        statement.bindLong(5, entity.getRedemptionValueMinorPerPoint());
        statement.bindLong(6, entity.getRedemptionStepPoints());
        statement.bindLong(7, entity.getMinimumRedemptionPoints());
        statement.bindLong(8, entity.getMaximumRedemptionPercent());
        statement.bindLong(9, entity.getOfflineRedemptionLimitMinor());
        // The active flag is written as 1 when true and 0 when false.
        statement.bindLong(10, entity.getActive() ? 1L : 0L);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `loyalty_policy` (`singletonId`,`version`,`spendStepMinor`,`pointsPerStep`,`redemptionValueMinorPerPoint`,`redemptionStepPoints`,`minimumRedemptionPoints`,`maximumRedemptionPercent`,`offlineRedemptionLimitMinor`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SqlStatement statement, Object item) {
        bind(statement, (LoyaltyPolicyEntity) item);
    }
}
