/*
 * Gives Java callers Room's database builder under a static helper.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/** Room.databaseBuilder under ProviderFactory's name. */
public final class DatabaseBuilders {
    private DatabaseBuilders() {}

    /**
     * The generic T carries through, so build() returns the caller's database type.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
