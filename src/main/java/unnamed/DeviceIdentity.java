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
}
