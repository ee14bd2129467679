package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * SearchResultsSource's record of a readaloud link and the members it calls, in no file: written
 * from SearchResultsSource (which names the record SearchResult) and ChapterWeightsLoader (which
 * names it SourceRecord). The record copies five of a BookLink's fields; which five the file's
 * names stand for is not shown anywhere, so they are taken here as the link's two sides and its
 * state: title/primaryAuthor the Audiobookshelf server and item, coAuthorsCSV/ageRatingLabel the
 * Storyteller server and book, averageRating the link state.
 */
data class SourceRecord(
    @JvmField val title: String,
    @JvmField val primaryAuthor: String,
    @JvmField val coAuthorsCSV: String,
    @JvmField val ageRatingLabel: String,
    @JvmField val averageRating: String,
) : java.io.Serializable

val BookLink.title: String get() = absServerId
val BookLink.primaryAuthor: String get() = absLibraryItemId
val BookLink.coAuthorsCSV: String get() = storytellerServerId
val BookLink.ageRatingLabel: String get() = storytellerBookId
val BookLink.averageRating: String get() = state

/** The database that a readaloud link DAO runs its queries on (Room's generated `__db`). */
val ReadaloudDao.database: RoomDatabase get() = (this as ReadaloudDao_Impl).__db

/** The same for the dismissals DAO (SyncEffectLambda's `bookWriter.database`). */
val ReadaloudDismissalDao.database: RoomDatabase get() = (this as ReadaloudDismissalDao_Impl).__db

/**
 * kotlinx.coroutines' and Room's helpers under the names that the files call them by: asFlow is
 * receiveAsFlow (PageStateHolder), runQuery is Room's performSuspending (SearchResultsSource),
 * currentValueOf is a computed composition local default's read of another local (MiscLambda).
 */
object CoroutineUtils {
    @JvmStatic
    fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    suspend fun runQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    @JvmStatic
    fun <T> currentValueOf(scope: CompositionLocalAccessorScope, local: CompositionLocal<T>): T =
        with(scope) { local.currentValue }
}
