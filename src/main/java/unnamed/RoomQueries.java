package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function1;

/** Room's blocking query runner (DBUtil.performBlocking) under the name WorkStartTask calls. */
public final class RoomQueries {
    private RoomQueries() {}

    public static Object performQuery(RoomDatabase database, boolean isReadOnly, boolean inTransaction, Function1 block) {
        // Blocks the calling thread until block returns; Room rejects a call from the main thread
        // unless main-thread queries are allowed.
        return DBUtil.performBlocking(database, isReadOnly, inTransaction, block);
    }
}
