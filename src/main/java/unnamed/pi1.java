package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * The connection under its shrunk name: s prepares a statement.
 */
public final class pi1 extends SqlConnection {
    public pi1(SQLiteConnection connection) {
        super(connection);
    }

    public final ri1 s(String sql) {
        return prepare(sql);
    }
}
