package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * An androidx.sqlite connection under the name the generated code gives it. Statements it
 * prepares come back wrapped, so the code can call them by its own names.
 */
public class SqlConnection implements SQLiteConnection {
    public final SQLiteConnection connection;

    public SqlConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    /**
     * A connection that already is a wrapper is returned as it is.
     */
    public static pi1 of(SQLiteConnection connection) {
        return connection instanceof pi1 ? (pi1) connection : new pi1(connection);
    }

    @Override
    public ri1 prepare(String sql) {
        return SqlStatement.of(connection.prepare(sql));
    }

    @Override
    public boolean inTransaction() {
        return connection.inTransaction();
    }

    @Override
    public void close() {
        connection.close();
    }
}
