package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;

/** Room's database builder (Room.databaseBuilder) under the name AppHelpers builds. */
public final class DatabaseBuilder extends RoomDatabase.Builder {
    public DatabaseBuilder(Context context, Class type, String name) {
        // The name is the database file under the context's database directory.
        super(context, type, name);
    }
}
