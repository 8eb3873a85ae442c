/*
 * Stand-in for SQLCipher for Android (net.zetetic:sqlcipher-android), whose native library can't
 * load on this host. It hands every helper on to androidx.sqlite's framework helper, so the
 * database is a plain SQLite file: the passphrase is ignored and no encryption happens. The build also
 * makes an empty libsqlcipher.so (target/native), so that System.loadLibrary("sqlcipher") succeeds.
 */
package net.zetetic.database.sqlcipher;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SupportOpenHelperFactory(byte[] password) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
