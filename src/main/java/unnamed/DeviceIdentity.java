package unnamed;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

public abstract class DeviceIdentity {
    /**
     * Drops the full-text search sync triggers before a migration, as Room does.
     */
    public static void verifyDevice(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Null-safe equality, as Kotlin's == compares.
     */
    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }

    public static boolean sameAs(Object a, Object b) {
        return ObjectUtils.equal(a, b);
    }
}
