package unnamed;

import androidx.sqlite.SQLiteConnection;

public abstract class bg0 {
    public static int q(SQLiteConnection connection) {
        return DBUtil.getTotalChangedRows(connection);
    }

    /** Checks a device command's signature over its signed text; throws when it doesn't match. */
    public static void J(String signed, String signature) {
        SignatureVerifier.verify(signed, signature);
    }
}
