package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow

/** Room's observed query, under the name that AnnotationLoader calls it by: outside a transaction. */
object QueryFlows {
    @Suppress("UNCHECKED_CAST")
    fun observe(database: RoomDatabase, tables: Array<String>, query: SingleArgFunction): Flow<Any?> =
        createFlow(database, false, tables, query as (androidx.sqlite.SQLiteConnection) -> Any?)
}
