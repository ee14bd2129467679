package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/**
 * A renamed grab-bag of library statics. Only the member that compiled files call: `T` is Room's
 * `performSuspending` (runs a query body on the database's connection, in a transaction if asked).
 */
object j80 {
    @JvmStatic
    suspend fun T(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Any?,
    ): Any? = performSuspending(db, isReadOnly, inTransaction, block)
}
