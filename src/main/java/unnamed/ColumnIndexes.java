package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * The index of a result column by its name; a name the result lacks throws.
 */
public abstract class ColumnIndexes {
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int indexOf(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }

    public static int find(SQLiteStatement statement, String name) {
        return getColumnIndexOrThrow(statement, name);
    }
}
