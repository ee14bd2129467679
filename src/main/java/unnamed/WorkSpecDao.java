package unnamed;

import androidx.room.RoomDatabase;

/** The work spec queries of WorkManager's database, as WorkStartTask kind 2 reads them: the database they run on. */
public final class WorkSpecDao {
    /**
     * The only thing kept: the database the queries run on.
     */
    public final RoomDatabase database;

    public WorkSpecDao(RoomDatabase database) {
        this.database = database;
    }
}
