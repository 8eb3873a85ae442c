/*
 * Hands a connection's changed-row count on to DBUtil.getTotalChangedRows.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class ConnectionUtil {
    public static int changedRowCount(SQLiteConnection connection) {
        return DBUtil.getTotalChangedRows(connection);
    }
}
