/*
 * Turns each settings-screen callback into view-model work. Update, theme and colour choices go
 * through launchTask with a case-numbered body. Playback values and server removal launch their
 * save directly in the view model's coroutine scope. readaloudStats builds a StateFlow of match
 * counts from the link tables and the book searches.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.readium.r2.navigator.preferences.Theme

/*
 * What the settings screen (UiState.readAloudSettings and SettingsScreen) asks of SettingsViewModel,
 * written from the screen's callbacks: each runs the view model's own coroutine body for it
 * (SuspendDispatchTask cases 15 to 20, ModeDispatchCoroutine modes 0 to 2) or writes the playback
 * preference that the listening dialog shows.
 */

private fun SettingsViewModel.launchTask(block: Function2<Any?, Any?, Any?>) {
    // launchTask adds nothing of its own: the block carries the case number that selects the work,
    // and the scope is always this view model's.
    wl.B(ViewModelCoroutineScopes.a(this), null, null, block, 3)
}

/** Checks the update server (case 15); the status shows "Checking" meanwhile. */
fun SettingsViewModel.checkForUpdates() {
    // Writing Checking before the launch makes the new state visible at once, before the check
    // coroutine has run.
    mutableVersionState.value = UpdateChecking.INSTANCE
    launchTask(SuspendDispatchTask(15, null, this))
}

/** Downloads and installs the offered release (case 16); does nothing unless one is offered. */
fun SettingsViewModel.installUpdate() {
    // Only an UpdateAvailable state gets past this line. While the state is UpdateDownloading, a
    // second call returns here, so repeated taps start one download.
    val offered = mutableVersionState.value as? UpdateAvailable ?: return
    mutableVersionState.value = UpdateDownloading(0)
    // The offered release is read before the state is overwritten, so the coroutine still receives
    // it after the state has become UpdateDownloading.
    launchTask(SuspendDispatchTask(this, offered, null, 16))
}

/** The app theme (case 18). */
fun SettingsViewModel.setThemeMode(mode: ThemeMode) = launchTask(SuspendDispatchTask(this, mode, null, 18))

/** The readaloud highlight colour (case 19). */
fun SettingsViewModel.setHighlightColor(color: HighlightColor) = launchTask(SuspendDispatchTask(this, color, null, 19))

/** The reading theme of the EPUB preferences (case 20). */
fun SettingsViewModel.setReadingTheme(theme: Theme?) = launchTask(SuspendDispatchTask(this, theme, null, 20))

/** The three switches of the reading dialog (ModeDispatchCoroutine modes 0, 1 and 2). */
fun SettingsViewModel.setDynamicColor(enabled: Boolean) = launchTask(ModeDispatchCoroutine(this, enabled, null, 0) as Function2<Any?, Any?, Any?>)

/**
 * ModeDispatchCoroutine is cast to the Function2 that launchTask takes; the mode number alone
 * separates this switch from the other two.
 */
fun SettingsViewModel.setLoggedIn(enabled: Boolean) = launchTask(ModeDispatchCoroutine(this, enabled, null, 1) as Function2<Any?, Any?, Any?>)

fun SettingsViewModel.setReducedMotion(enabled: Boolean) = launchTask(ModeDispatchCoroutine(this, enabled, null, 2) as Function2<Any?, Any?, Any?>)

/** The listening dialog's values (the playback preferences that the view model shows). */
fun SettingsViewModel.setPlaybackSpeed(speed: Float) {
    // Each value launches its own save with nothing merging calls here, so five calls in a row
    // start five saves.
    ViewModelCoroutineScopes.a(this).launch { displayPrefs.saveDefaultSpeed(speed) }
}

fun SettingsViewModel.setSkipInterval(seconds: Int) {
    ViewModelCoroutineScopes.a(this).launch { displayPrefs.saveSkipInterval(seconds) }
}

fun SettingsViewModel.setRewindInterval(seconds: Int) {
    ViewModelCoroutineScopes.a(this).launch { displayPrefs.saveRewindInterval(seconds) }
}

fun SettingsViewModel.setRewindOnResume(seconds: Int) {
    ViewModelCoroutineScopes.a(this).launch { displayPrefs.saveRewindOnResume(seconds) }
}

/** Removes a stored server (a server row swiped away). */
fun SettingsViewModel.removeServer(server: ServerRecord) {
    // Only the server's id reaches removeSession; the rest of the record is not read.
    ViewModelCoroutineScopes.a(this).launch { profileSource.removeSession(server.id) }
}

/** The view model's one-shot events, for the screen's effect to collect. */
@Suppress("UNCHECKED_CAST")
fun SettingsViewModel.events(): Flow<Any?> = event as Flow<Any?>

/** Opens a server's readaloud matches: its id goes to the screen's effect (SettingsEventsEffect), which hands it to its navigate callback. */
@Suppress("UNCHECKED_CAST")
fun SettingsViewModel.openReadaloudMatches(serverId: String) {
    (eventChannel as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(serverId)
}

/**
 * The counts of a Storyteller server's readaloud matches row, from the link tables as the matches
 * screen reads them (BookSyncRepository.observeLinks): its linked readalouds, those with suggested
 * matches, and the Audiobookshelf ebooks and audiobooks that neither a link nor a suggestion names.
 */
fun SettingsViewModel.readaloudStats(serverId: String): kotlinx.coroutines.flow.StateFlow<ReadaloudStats?> =
    syncManager.observeLinks(serverId).map { state ->
        val matched = state.linked.flatMap { book -> book.targets.map { it.serverId to it.itemId } }.toSet() +
            state.matches.flatMap { match -> match.items.map { it.serverId to it.itemId } }
        // A book counts as unmatched only when its (serverId, itemId) pair is in neither set. For
        // example, a linked target (s, a) and a match item (s, b) leave only (s, c) counted among
        // results a, b and c.
        val ebooks = syncManager.searchBooks("", SearchType.EBOOK).count { (it.serverId to it.itemId) !in matched }
        val audiobooks = syncManager.searchBooks("", SearchType.AUDIOBOOK).count { (it.serverId to it.itemId) !in matched }
        // The first two counts are linked books and match entries, not their items, so one book
        // with three targets counts once. Each call builds a new StateFlow that starts at null,
        // which is why SettingsServerRow remembers the one it gets.
        ReadaloudStats(state.linked.size, state.matches.size, ebooks, audiobooks)
    }.stateIn(ViewModelCoroutineScopes.a(this), kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(), null)
