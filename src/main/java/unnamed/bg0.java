package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class bg0 {
    public static int q(SQLiteConnection connection) {
        return DBUtil.getTotalChangedRows(connection);
    }
}
