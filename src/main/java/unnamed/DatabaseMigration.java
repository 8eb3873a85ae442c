/*
 * Base type whose subclasses apply their changes to a given SupportSQLiteDatabase in migrate.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class DatabaseMigration {
    public abstract void migrate(SupportSQLiteDatabase supportSQLiteDatabase);
}
