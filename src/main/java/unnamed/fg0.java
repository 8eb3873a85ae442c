package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.tracing.Trace;

public abstract class fg0 {
    /**
     * A builder for the Room database of the given class in the named file.
     */
    public static oh1 o(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new oh1(Room.databaseBuilder(context, klass, name));
    }

    /**
     * Whether app tracing is on (androidx.tracing's Trace.isEnabled).
     */
    public static boolean u() {
        return Trace.isEnabled();
    }

    /**
     * A trace section label cut to the platform's 127 characters, as androidx.tracing's Trace does
     * in beginSection; its own helper for this is private.
     */
    public static String H(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
