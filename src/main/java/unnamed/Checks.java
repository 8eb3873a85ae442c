package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Checks {
    /**
     * Runs each statement in order on the database.
     */
    public static void execStatements(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }
}
