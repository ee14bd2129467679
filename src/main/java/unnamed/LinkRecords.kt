package unnamed

import kotlinx.coroutines.flow.collectLatest

import androidx.compose.ui.draw.drawWithContent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.reduce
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

/**
 * These five getters fix which link field fills which record field; swapping two changes what the
 * record's readers get.
 */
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
 * receiveAsFlow (PageStateHolder), runQuery is Room's performSuspending (SearchResultsSource).
 * Also `b`, a composable whose body is in no file, written from its restart lambda ItemAnimation:
 * the label in the style, at most maxLines lines, in the colour (0 leaves the style's).
 */
object CoroutineUtils {
    /** The D50 white point in XYZ (compose's Illuminant.D50Xyz), Connector's white for an unflagged space. */
    @JvmField
    val defaultWhitePoint: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /** The D50 white point (Illuminant.D50), the reference white that ColorSpaceTransform adapts to. */
    @JvmField
    val REFERENCE_WHITE: androidx.compose.ui.graphics.colorspace.WhitePoint = androidx.compose.ui.graphics.colorspace.Illuminant.D50

    /** The main thread's executor (ContextCompat.getMainExecutor's, without a context). */
    @JvmStatic
    fun getMainExecutor(): java.util.concurrent.Executor {
        // The handler is bound to the main looper, so every task runs on the main thread in the
        // order it was posted.
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        // The result of post is dropped, so a task posted after the main looper quits is not run
        // and no error is raised.
        return java.util.concurrent.Executor { handler.post(it) }
    }

    /** Modifier.drawWithContent with the block given the content scope as DispatchLambda kind 22 reads it. */
    @JvmStatic
    fun wrap(modifier: androidx.compose.ui.Modifier, block: Function1<Any?, Any?>): androidx.compose.ui.Modifier =
        modifier.drawWithContent { block.invoke(ContentDrawAdapter(this)) }

    /** The stroke of DispatchLambda5's circle border: one dp at the cache scope's density. */
    @JvmStatic
    fun createBrush(scope: CachedDrawScope, radius: Float): BorderBrush = BorderBrush(scope.drawParams.density())

    /**
     * With receiveAsFlow each value goes to one collector only; several collectors split the
     * values between them.
     */
    @JvmStatic
    fun <T> asFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()

    /** The flow's first value (SyncPlaybackStateCoroutine waits for the readaloud content). */
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    /** kotlin-reflect's strict type equality (used for error types), as CompositionLocals' subtype check calls it. */
    @JvmStatic
    fun compareErrors(
        context: kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext,
        a: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker,
        b: kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker,
    ): Boolean = kotlin.reflect.jvm.internal.impl.types.AbstractStrictEqualityTypeChecker.INSTANCE.strictEqualTypes(context, a, b)

    /** A computed composition local default's read of another local (MiscLambda case 27). */
    @JvmStatic
    fun <T> currentValueOf(
        scope: androidx.compose.runtime.CompositionLocalAccessorScope,
        local: androidx.compose.runtime.CompositionLocal<T>,
    ): T = with(scope) { local.currentValue }

    /** Room's performSuspending under LoaderPipeline's name. */
    suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    /** Room's performSuspending with the block's own result type (SessionRepository's lookups). */
    suspend fun <R> execute(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    /** kotlinx.coroutines' Flow.first() (its frame is SuspendingCollectorContinuation). */
    @JvmStatic
    suspend fun collectFlow(flow: Flow<Any?>): Any? = flow.first()

    /** kotlinx.coroutines' collectLatest: each value's action is cancelled when the next comes (RefreshLambda). */
    @JvmStatic
    suspend fun collectFlow(flow: Flow<Any?>, action: suspend (Any?) -> Unit) = flow.collectLatest(action)

    /** kotlinx.coroutines' Flow.reduce (its frame is SuspendingContinuation). */
    @JvmStatic
    suspend fun n(flow: Flow<Any?>, operation: suspend (Any?, Any?) -> Any?): Any? = flow.reduce(operation)

    /**
     * The result is untyped, and callers cast it to the type their block returns.
     */
    suspend fun runQuery(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
        performSuspending(db, isReadOnly, inTransaction, block)

    /**
     * Being static, b is reached from Java as a plain static method.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun b(label: String, style: TextStyle, modifier: Modifier, maxLines: Int, color: Long, composer: Composer, changed: Int) {
        // The group key must stay the same from one composition to the next, or the composer
        // treats the content as new.
        composer.startRestartGroup(-1240395245)
        var dirty = changed
        // Each parameter takes three bits of changed; where the caller left them 0, the composer
        // compares the value itself and sets changed or same: 4/2, 32/16, 256/128, 2048/1024 and
        // 16384/8192.
        if (changed and 6 == 0) dirty = dirty or if (composer.changed(label)) 4 else 2
        if (changed and 48 == 0) dirty = dirty or if (composer.changed(style)) 32 else 16
        if (changed and 384 == 0) dirty = dirty or if (composer.changed(modifier)) 256 else 128
        if (changed and 3072 == 0) dirty = dirty or if (composer.changed(maxLines)) 2048 else 1024
        if (changed and 24576 == 0) dirty = dirty or if (composer.changed(color)) 16384 else 8192
        // 9362 is the five "same" bits (2+16+128+1024+8192), and 9363 adds bit 0; equality means
        // every argument is unchanged and no recomposition is forced, so the body may be skipped.
        if (composer.shouldExecute(dirty and 9363 != 9362, dirty and 1)) {
            // A maxLines of 0 or less becomes Int.MAX_VALUE, meaning no limit; with 0 the whole
            // label shows.
            s37.b(label, modifier, color, 0L, null, null, null, 0L, null, 0L, 2, false, if (maxLines > 0) maxLines else Int.MAX_VALUE, 0, null, style, composer, 0, 24960, 110584)
        } else {
            composer.skipToGroupEnd()
        }
        // endRestartGroup returns null when nothing read here can be invalidated; otherwise the
        // lambda reruns b with the original changed mask.
        composer.endRestartGroup()?.updateScope(ItemAnimation(label, style, modifier, maxLines, color, changed) as (Composer, Int) -> Unit)
    }
}
