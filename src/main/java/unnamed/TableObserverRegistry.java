/*
 * Sets up a tracker over the given tables of database and holds the observer map, lock and monitor
 * alongside it. The tracker gets a callback bound to this object's notifyInvalidatedObservers and,
 * once created, a q7 in its k field.
 */
package unnamed;

import android.content.Intent;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class TableObserverRegistry {
    public final vh1 database;
    public final String[] tableNames;
    public final i22 tracker;
    public final LinkedHashMap observers;
    public final ReentrantLock lock;
    public final c2 refreshAction;
    public final c2 closeAction;
    public final Object monitor;
    public Intent pendingIntent;
    public ds0 pendingTask;

    public TableObserverRegistry(vh1 database, LinkedHashMap tableMap, LinkedHashMap viewMap, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        this.tracker = new i22(database, tableMap, viewMap, tableNames, database.getUseTempTrackingTable$room_runtime(), new e(1, this, TableObserverRegistry.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 1));
        this.observers = new LinkedHashMap();
        this.lock = new ReentrantLock();
        this.refreshAction = new c2(this, 15);
        this.closeAction = new c2(this, 16);
        Collections.newSetFromMap(new IdentityHashMap()).getClass();
        this.monitor = new Object();
        // This is set after the tracker exists, since it is a field of that tracker and also
        // receives this.
        this.tracker.k = new q7(10, this);
    }

    public final Object awaitInvalidation(xt1 continuation) {
        Object object = this.tracker.f(continuation);
        // The COROUTINE_SUSPENDED marker is passed back unchanged, and any other result of
        // tracker.f is replaced by l32.a.
        return object == zq.COROUTINE_SUSPENDED ? object : l32.a;
    }
}
