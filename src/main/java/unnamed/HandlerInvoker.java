package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

public abstract class HandlerInvoker {
    /**
     * Runs a DAO body on a connection of the database; see np0.O.
     */
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean readOnly,
            boolean inTransaction, np0.Block block) {
        return np0.O(continuation, db, readOnly, inTransaction, block);
    }
}
