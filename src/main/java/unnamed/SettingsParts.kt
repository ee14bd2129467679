package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.preferences.Theme

/*
 * The settings view model's parts that no file holds, written from SettingsViewModel and the lambdas
 * that serve it (LoadLibrariesCoroutine, ModeDispatchCoroutine, TranslationCollector) and from the
 * settings screen that reads it (UiState: the reading-preferences dialog shows the EPUB preferences
 * and three switches, each written through ModeDispatchCoroutine). The stored key names are the
 * callers' names for the values: no file names them.
 */

/** Runs [block] for a decompiled state machine that passes its own frame as the continuation. */
internal fun <T> runSuspending(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** The reading preferences (SettingsViewModel's `repository`): the EPUB preferences that the settings dialog shows. */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {
    /** The stored reading theme as EPUB preferences; nothing stored leaves the theme to the reader. */
    val settingsFlow: Flow<EpubPreferences> = dataStore.data.map { preferences ->
        EpubPreferences(theme = preferences[readingThemeKey]?.let { name -> Theme.entries.firstOrNull { it.name == name } })
    }

    // edit is one atomic read-modify-write that suspends until the change is written.
    suspend fun setTheme(theme: Theme?) {
        // Null removes the key, so settingsFlow reads back a null theme (Default). The enum's name
        // is what gets stored, so renaming a Theme constant makes old values read as null.
        dataStore.edit { if (theme == null) it.remove(readingThemeKey) else it[readingThemeKey] = theme.name }
    }

    companion object {
        /**
         * Renaming any stored key leaves earlier values unread and falls back to the default.
         */
        val readingThemeKey = stringPreferencesKey("reading_theme")
    }
}

/** The switch that SettingsViewModel reads as `isLoggedIn` (on until stored otherwise); ModeDispatchCoroutine mode 1 writes it. */
class SessionSource(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key reads as true.
     */
    val loggedInFlow: Flow<Boolean> = dataStore.data.map { it[loggedInKey] ?: true }

    /**
     * The caller's own frame must be the continuation. The result is either the suspension marker
     * or Unit.
     */
    fun setValue(enabled: Boolean, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { dataStore.edit { it[loggedInKey] = enabled }; Unit }

    companion object {
        val loggedInKey = booleanPreferencesKey("logged_in")
    }
}

/** The dynamic-colour (on by default) and reduced-motion (off) switches; ModeDispatchCoroutine modes 0 and 2 write them. */
class AppState(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key reads as true here and as false for reduced motion.
     */
    val dynamicColorFlow: Flow<Boolean> = dataStore.data.map { it[dynamicColorKey] ?: true }
    val reducedMotionFlow: Flow<Boolean> = dataStore.data.map { it[reducedMotionKey] ?: false }

    fun setPrimary(enabled: Boolean, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { dataStore.edit { it[dynamicColorKey] = enabled }; Unit }

    fun setSecondary(enabled: Boolean, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { dataStore.edit { it[reducedMotionKey] = enabled }; Unit }

    companion object {
        val dynamicColorKey = booleanPreferencesKey("dynamic_color")
        val reducedMotionKey = booleanPreferencesKey("reduced_motion")
    }
}

/** The readaloud highlight colour as the settings read it (`localeState.preferencesFlow`). */
val HighlightPreferences.preferencesFlow: Flow<ReadaloudPreferences>
    get() = highlightColor.map { ReadaloudPreferences(it) }

/**
 * The update status that the settings show (UiState.updateStatus draws each): the view model's
 * version flow holds it. The update check (SuspendDispatchTask case 15) sets up to date, failed or
 * available; the download (TranslationCollector mode 1) sets downloading, installing or failed.
 */
sealed class UpdateState {
    /**
     * Each stateless status has a private constructor and a single INSTANCE, so it can be compared
     * by reference or by type.
     */
    companion object {
        /** Nothing checked yet. */
        @JvmField
        val initial: UpdateState = UpdateIdle.INSTANCE
    }
}

class UpdateIdle private constructor() : UpdateState() {
    companion object {
        @JvmField
        val INSTANCE = UpdateIdle()
    }
}

class UpdateChecking private constructor() : UpdateState() {
    companion object {
        @JvmField
        val INSTANCE = UpdateChecking()
    }
}

class UpdateUpToDate private constructor() : UpdateState() {
    companion object {
        @JvmField
        val INSTANCE = UpdateUpToDate()
    }
}

class UpdateAvailable(@JvmField val version: String, @JvmField val release: UpdateInfo) : UpdateState()

/** [progress] in percent. */
class UpdateDownloading(@JvmField val progress: Int) : UpdateState()

class UpdateInstalling private constructor() : UpdateState() {
    companion object {
        @JvmField
        val INSTANCE = UpdateInstalling()
    }
}

class UpdateFailed(@JvmField val message: String) : UpdateState()

/** SettingsViewModel's name for the update status. */
typealias VersionState = UpdateState

/** A download's share done (0 to 1) as the status shows it. */
fun VersionProgress(progress: Float): UpdateState = UpdateDownloading((progress * 100).toInt())

/** The download is complete: the installer starts. */
val VersionComplete: UpdateState get() = UpdateInstalling.INSTANCE

fun VersionFailure(message: String): UpdateState = UpdateFailed(message)

/** What an update download reports (TranslationCollector mode 1 turns it into an UpdateState; its file names it so by import). */
sealed class DownloadReport

data class UpdateProgress(val progress: Float) : DownloadReport()

object UpdateComplete : DownloadReport()

data class UpdateFailure(val error: Throwable?) : DownloadReport()

/** The stored servers mapped for the settings' two lookups: mode 4 their ids, mode 5 the servers themselves. */
class IndexedMapFlow(private val servers: Flow<List<*>>, private val mode: Int) :
    Flow<Any?> by servers.map({ list -> if (mode == 4) list.map { (it as ServerRecord).id } else list })

/**
 * SettingsViewModel's launch at construction (kind 23): the version of each stored server, asked once
 * per server as the servers change (TranslationCollector mode 0).
 */
fun SettingsLaunchLambda(kind: Int, completion: Continuation<*>?, viewModel: SettingsViewModel): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // collect runs for as long as pagesFlow emits, and each server list goes to
    // TranslationCollector mode 0.
    val block: suspend CoroutineScope.() -> Unit = { viewModel.pagesFlow.collect(TranslationCollector(viewModel, 0)) }
    // A suspend lambda with a receiver is a Function2 of receiver and continuation, so this cast
    // always holds. kind and completion are not read.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** A flow whose values go on paired with [tag] (LoadLibrariesCoroutine: a server under its id). */
class TaggedFlow(private val source: Flow<Any?>, private val tag: String, private val mode: Int) :
    Flow<Any?> by source.map({ Pair(tag, it) })

/** A server's library rows as the settings list them (mode 2: by name, as the DAO orders them). */
class TransformedFlow(private val source: Flow<Any?>, private val repository: ItemsApi, private val mode: Int) :
    Flow<Any?> by source.map({ (it as List<*>).filterIsInstance<LibraryEntity>() })

/**
 * One entry of a preferences store for a server: mode 4 the order of its libraries ("order_<id>", as
 * BookRequestHandler writes it), mode 3 its last library ("last_<id>", PrefsKeys' form).
 */
fun MappedFlow(source: Flow<Preferences>, store: Any, serverId: String, mode: Int): Flow<Any?> =
    source.map { preferences ->
        when (mode) {
            // Ids are stored joined by newlines and empty pieces are dropped, so "a\n\nb\n" gives
            // [a, b]. No entry gives an empty list. Every mode other than 4 reads last_<id>.
            4 -> preferences[stringPreferencesKey("order_$serverId")]?.split('\n')?.filter { it != "" } ?: emptyList<String>()
            else -> preferences[stringPreferencesKey("last_$serverId")]
        }
    }

/** A server's libraries in its stored order, and its last library. */
data class ServerLibraries(val server: ServerRecord, val libraries: List<LibraryEntity>, val lastLibraryId: String?)

/** LoadLibrariesCoroutine's per-server combine (kind 1): the server's id paired with its libraries, ordered as stored. */
fun CombineTransform(kind: Int, completion: Continuation<*>?, server: ServerRecord): suspend (Any?, Any?, Any?) -> Any? =
    { libraries, order, last ->
        val rows = libraries as List<LibraryEntity>
        val ids = order as List<String>
        val ordered = rows.sortedBy { row -> ids.indexOf(row.id).let { if (it < 0) Int.MAX_VALUE else it } }
        Pair(server.id, ServerLibraries(server, ordered, last as String?))
    }
