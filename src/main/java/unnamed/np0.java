package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

public abstract class np0 {
    /** padding(all) (see Paddings). */
    public static cr0 J(Object modifier, float all) {
        return Paddings.all(modifier, all);
    }

    /** padding(horizontal, vertical) (see Paddings). */
    /** padding(PaddingValues). */
    public static cr0 I(Object modifier, Object padding) {
        return new cr0(androidx.compose.foundation.layout.PaddingKt.padding(cr0.of(modifier), Insets.of(padding)));
    }

    public static cr0 K(Object modifier, float horizontal, float vertical) {
        return Paddings.symmetric(modifier, horizontal, vertical, 0);
    }

    /** padding(horizontal, vertical), its `$default` form (see Paddings). */
    public static cr0 L(Object modifier, float horizontal, float vertical, int mask) {
        return Paddings.symmetric(modifier, horizontal, vertical, mask);
    }

    /** clickable, its `$default` form (see Clickables). */
    public static cr0 u(Object modifier, boolean enabled, String label, Object role, Object onClick, int mask) {
        return Clickables.clickable(modifier, enabled, label, role, onClick, mask);
    }

    /**
     * A DAO body run on one connection; it may throw what the statements throw.
     */
    public interface Block {
        Object invoke(pi1 connection) throws Exception;
    }

    /**
     * Runs the block on a connection of the database, as Room's DBUtil.performSuspending does.
     * Reads pass (true, false) and writes (false, true). Returns the block's result, or
     * COROUTINE_SUSPENDED when the caller is resumed later.
     */
    public static Object O(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction,
            Block block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, connection -> {
            try {
                return block.invoke(SqlConnection.of(connection));
            } catch (Exception e) {
                throw np0.<RuntimeException>rethrow(e);
            }
        }, continuation);
    }

    // Throws any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
