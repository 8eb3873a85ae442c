package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public abstract class DBUtil {
    /**
     * The number of rows the last INSERT, UPDATE or DELETE on this connection changed.
     */
    public static int getTotalChangedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
