package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class fg0 {
    /**
     * A builder for the Room database of the given class in the named file.
     */
    public static oh1 o(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new oh1(Room.databaseBuilder(context, klass, name));
    }
}
