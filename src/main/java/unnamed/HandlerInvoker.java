package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

public abstract class HandlerInvoker {
    /** padding(all) (see Paddings). */
    public static cr0 padding(Object modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** padding(all), as the payment panel names it. */
    public static cr0 padded(Object modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** padding(horizontal, vertical) (see Paddings). */
    public static cr0 paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical), its `$default` form (see Paddings). */
    public static cr0 paddingHorizontal(Object modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetric(modifier, horizontal, vertical, mask);
    }

    /** clickable, its `$default` form (see Clickables). */
    public static cr0 clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Clickables.clickable(modifier, enabled, label, role, onClick, mask);
    }

    /**
     * Runs a DAO body on a connection of the database; see np0.O.
     */
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean readOnly,
            boolean inTransaction, np0.Block block) {
        return np0.O(continuation, db, readOnly, inTransaction, block);
    }
}
