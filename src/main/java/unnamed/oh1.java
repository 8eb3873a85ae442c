package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room's database builder: h is the open helper factory, a adds migrations and b builds.
 */
public final class oh1 {
    private final RoomDatabase.Builder<? extends RoomDatabase> builder;
    public SupportSQLiteOpenHelper.Factory h;

    public oh1(RoomDatabase.Builder<? extends RoomDatabase> builder) {
        this.builder = builder;
    }

    public final oh1 a(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public final RoomDatabase b() {
        if (h != null) {
            builder.openHelperFactory(h);
        }
        return builder.build();
    }
}
