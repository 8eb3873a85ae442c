/*
 * Wraps another SupportSQLiteOpenHelper and forwards the database name, write-ahead-logging switch
 * and readable and writable database requests to it. On close it closes the wrapped helper first
 * and then passes the passphrase array it was built with to lb.d0, whether or not that close
 * succeeded.
 */
package cl.galrebex.meridian.retailgo.storage;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.lb;

/** Delegates to the wrapped helper and wipes the database passphrase once closed. */
public final class ClearingOpenHelper implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper delegate;
   /**
    * helper and delegate both reference the one object passed to the constructor; close goes
    * through helper, while every forwarding method uses delegate.
    */
   final SupportSQLiteOpenHelper helper;
   final byte[] databasePassphrase;

    public ClearingOpenHelper(SupportSQLiteOpenHelper helper, byte[] databasePassphrase) {
        this.helper = helper;
        this.databasePassphrase = databasePassphrase;
        this.delegate = helper;
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        this.delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return this.delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return this.delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        try {
           this.helper.close();
        } finally {
            // Placed in finally, so lb.d0 still receives the passphrase when closing the wrapped
            // helper throws; the exception then continues to the caller.
            lb.d0(this.databasePassphrase);
        }

    }
}
