package unnamed;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public abstract class ResultKt {
    public static void execSQL(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /**
     * The table as the database holds it now.
     */
    public static TableInfo readTableInfo(String tableName, SQLiteConnection connection) {
        return TableInfo.read(connection, tableName);
    }

    /** Rethrows the failure a coroutine was resumed with; see ag0.L. */
    public static void throwOnFailure(Object result) {
        ag0.L(result);
    }
}
