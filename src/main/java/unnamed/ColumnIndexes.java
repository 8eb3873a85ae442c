package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import org.json.JSONException;
import org.json.JSONObject;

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

    /** The field's text, or null when the field is absent or JSON null. */
    public static String optStringOrNull(JSONObject json, String name) throws JSONException {
        return json.isNull(name) ? null : json.getString(name);
    }
}
