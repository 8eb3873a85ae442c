package unnamed;

import androidx.sqlite.SQLiteStatement;

public abstract class dg0 {
    /**
     * The index of the named result column; see ColumnIndexes.
     */
    public static int k(SQLiteStatement statement, String name) {
        return ColumnIndexes.getColumnIndexOrThrow(statement, name);
    }
}
