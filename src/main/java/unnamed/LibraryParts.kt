package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.ValueHolder as BookItem

/*
 * LibraryViewModel's parts that no file holds, written from it and from its sibling LibraryViewModel2
 * (whose filterEnabled combines a stored switch with a local flag through the same merge lambdas,
 * and whose lists pass through ItemFilter with it) and LibraryComposablesKt (the screen takes the
 * view model's online state as LocalIsOnline). The local flag is set by the library's load
 * (refreshLibraryState: true only on success), so it says whether the server answered.
 */

/** The screen's navigation arguments (lifecycle's SavedStateHandle), read by key. */
class NavArguments(val handle: SavedStateHandle) {
    /**
     * A key that is absent from the saved state returns null.
     */
    fun get(key: String): Any? = handle.get<Any?>(key)
}

/** A read-only state flow of any value. */
typealias ReadonlyState = StateFlow<Any?>

/** A mutable state flow of text (the search query). */
typealias MutableValue = MutableStateFlow<String>

/** kotlinx's MutableStateFlow(value), as the decompiled MutableState2. */
object ResultChannel {
    fun create(value: Any?): MutableState2 = MutableState2(MutableStateFlow(value))
}

/** kotlinx's MutableStateFlow(value) of text. */
object StateUtils {
    fun mutableValueOf(value: String): MutableValue = MutableStateFlow(value)

    /** compose-runtime's rememberUpdatedState, as a StateHolder (FlowUtils2.Dialog). */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: androidx.compose.runtime.Composer): StateHolder {
        val state = StateUtilsJava.rememberUpdated(value, composer)
        return state
    }
}

/** kotlinx's stateIn(scope, started, initialValue). */
object FlowOperators {
    /**
     * Collectors see initialValue until the flow emits its first value.
     */
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): ReadonlyState =
        flow.stateIn(scope, started, initialValue)
}

/** The sharing of LibraryViewModel's flows: "shared while the view model scope lives" (kotlinx's Eagerly). */
object SharingPolicies {
    /**
     * Eagerly starts collecting at once and keeps going until the scope is cancelled. The state
     * therefore holds a current value even when nothing collects it.
     */
    fun started(): SharingStarted = SharingStarted.Eagerly
}

/** The stored "downloaded books only" switch of the library screens (off until set): a guess of which switch. */
val LibraryPreferences.settings: Flow<Boolean>
    get() = dataStore.data.map { it[downloadedOnlyKey] ?: false }

suspend fun LibraryPreferences.setDownloadedOnly(enabled: Boolean) {
    // Only this key is written; the store's other entries keep their values.
    dataStore.edit { it[downloadedOnlyKey] = enabled }
}

/**
 * This string is the stored key. Renaming it makes existing settings unreadable, and the switch
 * reads as false again.
 */
val downloadedOnlyKey = booleanPreferencesKey("downloaded_only")

/**
 * The merge of the stored switch with the load's flag (kind 2): downloaded books only when the switch
 * asks it or while the server did not answer.
 */
fun CombineLambda(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Boolean, Any?) -> Boolean =
    { downloadedOnly, loaded -> downloadedOnly || loaded != true }

/** The merge of the items with that flag (kind 0): when on, only the books whose file is on this device. */
fun ItemsCombineLambda(viewModel: LibraryViewModel, completion: Continuation<*>?, kind: Int): suspend (Any?, Any?) -> Any? =
    { items, downloadedOnly ->
        val books = items as List<*>
        if (downloadedOnly == true) books.filter { (it as BookItem).let { book -> viewModel.network.isOnDevice(book.serverId, book.id) } } else books
    }

/** LibraryViewModel's launch at construction (kind 20 of the launch lambdas; SettingsViewModel's is 23): the library's load. */
fun SettingsLaunchLambda(kind: Int, completion: Continuation<*>?, viewModel: LibraryViewModel): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> LibraryViewModel.refreshLibraryState(viewModel, CallerFrame(continuation)) }
}

/**
 * LibraryViewModel's two other launches at construction; their bodies are in no file. A guess: each
 * loads the library again on a change after the first value, 0 when the downloaded-only switch is
 * turned off (the list goes back to the server's), 1 when the search query changes.
 */
fun StartupLambda(viewModel: LibraryViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (kind) {
        // drop(1) skips the value the store emits on start, so the load at construction is not
        // repeated. Only turning the switch off reloads. Turning it on just filters the list
        // already loaded, in ItemsCombineLambda.
        0 -> viewModel.prefs.settings.drop(1).collect { downloadedOnly -> if (!downloadedOnly) LibraryViewModel.refreshLibraryState(viewModel) }
        else -> viewModel.query.drop(1).collect { LibraryViewModel.refreshLibraryState(viewModel) }
    }
}

/** refreshLibraryState called from a suspend function. */
suspend fun LibraryViewModel.Companion.refreshLibraryState(viewModel: LibraryViewModel) {
    // If refreshLibraryState returns COROUTINE_SUSPENDED, the caller suspends until the frame is
    // resumed. Otherwise the returned value is the result at once.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> LibraryViewModel.refreshLibraryState(viewModel, CallerFrame(continuation)) }
}

/** BookRepository's load of a library's collections (syncLibrary), called with the caller's frame. */
fun BookRepository.loadLibrary(libraryId: String, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { syncLibrary(libraryId) }
