/*
 * Gathers settings screen state into one ViewModel. Most properties pass a source flow to
 * FlowLibraryHelpers.e0 together with ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a()
 * and a per-property value. themedPages and statusPending both start from pagesFlow and differ
 * only in their IndexedMapFlow index and SettingsTransformLambda variant. Two MutableStateFlows
 * back versionFlow/updateStatus and statusFlow. A coroutine launched in init starts while later
 * properties are still unset.
 */
package unnamed

import androidx.lifecycle.ViewModel
import org.readium.r2.navigator.epub.EpubPreferences as SettingsState
import unnamed.CrashReport as SettingsSnapshot
import unnamed.CrashReporter as AppContext
import unnamed.ItemsApi as LibraryRepository
import unnamed.LoadLibrariesCoroutine as SettingsTransformLambda
import unnamed.PlaybackPreferences as DisplayPreferences
import unnamed.PrefsKeys as SetKeys
import unnamed.ThemeMode

/**
 * app is used only to locate the settings file that is read into fileSnapshot.
 */
class SettingsViewModel(
    app: AppContext,
    val repository: SettingsRepository,
    val profileSource: LibraryRepository,
    val prefsSource: BookRepository,
    val themeSource: SetKeys,
    val languageSource: BookRequestHandler,
    val sessionSource: SessionSource,
    val appState: AppState,
    val displayPrefs: DisplayPreferences,
    val themePrefs: ThemePreferences,
    val syncManager: BookSyncRepository,
    val networkMonitor: NetworkMonitor,
    val logger: UpdateChecker,
    val localeState: HighlightPreferences
) : ViewModel() {

    /** The option chosen in the open settings dialog (ReaderFunctionReference case 28). */
    @JvmField val selectedOption = MutableState2(kotlinx.coroutines.flow.MutableStateFlow<Any?>(null))

    /**
     * Read once during construction: a missing file gives null, otherwise text and lastModified
     * are captured together and do not follow later file changes.
     */
    val fileSnapshot: SettingsSnapshot? = run {
        val settingsFile = app.file
        if (!settingsFile.exists()) {
            null
        } else {
            val text = FileOps.K(settingsFile)
            val lastModified = settingsFile.lastModified()
            SettingsSnapshot(lastModified, text)
        }
    }

    val appVersion = "2.7.5"

    val mutableVersionState = MutableStateFlows.a(VersionState.initial)

    val versionFlow = FlowLibraryHelpers.j(mutableVersionState)

    /**
     * Each call differs only in its source flow and fourth argument, e.g. SettingsState() here,
     * then HighlightColor.BLUE, true, true, false, 1.0f, 30, 15, 0 and ThemeMode.System below.
     */
    val settingsState = FlowLibraryHelpers.e0(repository.settingsFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), SettingsState())
    val accentColor = FlowLibraryHelpers.e0(localeState.preferencesFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), ReadaloudPreferences(HighlightColor.BLUE))
    val isLoggedIn = FlowLibraryHelpers.e0(sessionSource.loggedInFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), true)
    val dynamicColorState = FlowLibraryHelpers.e0(appState.dynamicColorFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), true)
    val reducedMotionActive = FlowLibraryHelpers.e0(appState.reducedMotionFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), false)
    /**
     * These four all read displayPrefs flows for playback speed, skip, rewind and
     * rewind-on-resume, whatever the property names say.
     */
    val fontScale = FlowLibraryHelpers.e0(displayPrefs.defaultPlaybackSpeed, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), 1.0f)
    val timeout = FlowLibraryHelpers.e0(displayPrefs.skipIntervalSeconds, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), 30)
    val pageSize = FlowLibraryHelpers.e0(displayPrefs.rewindIntervalSeconds, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), 15)
    val retryCount = FlowLibraryHelpers.e0(displayPrefs.rewindOnResumeSeconds, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), 0)
    val themeMode = FlowLibraryHelpers.e0(themePrefs.themeFlow, ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), ThemeMode.System)

    val pagesFlow = FlowLibraryHelpers.e0(profileSource.servers(), ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n)

    /**
     * The chain runs like this: pagesFlow is indexed with 4 and passed through e0 with an empty
     * list. k0 then combines it with SettingsTransformLambda variant 0, which receives this. A
     * final e0 call starts it from an empty map.
     */
    val themedPages = FlowLibraryHelpers.e0(
        FlowLibraryHelpers.k0(
            FlowLibraryHelpers.e0(IndexedMapFlow(pagesFlow, 4), ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n),
            SettingsTransformLambda(null, this, 0)
        ),
        ViewModelCoroutineScopes.a(this),
        WhileSubscribedSharing.a(),
        EmptyMaps.n
    )

    /**
     * A LinkedHashMap, so iteration follows insertion order.
     */
    val pageCache = LinkedHashMap<String, Any>()

    val mutableStatus = MutableStateFlows.a(EmptyMaps.n)

    /**
     * Built from mutableStatus, in the same way versionFlow is built from mutableVersionState.
     */
    val statusFlow = FlowLibraryHelpers.j(mutableStatus)

    // Started before the remaining properties are initialized.
    init {
        // When wl.B is called, statusPending, eventChannel, event and messages below are still
        // null, because Kotlin runs initializers and init blocks in declaration order.
        wl.B(ViewModelCoroutineScopes.a(this), null, null, SettingsLaunchLambda(23, null, this), 3)
    }

    val statusPending = FlowLibraryHelpers.e0(
        FlowLibraryHelpers.k0(
            FlowLibraryHelpers.e0(IndexedMapFlow(pagesFlow, 5), ViewModelCoroutineScopes.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n),
            SettingsTransformLambda(null, this, 1)
        ),
        ViewModelCoroutineScopes.a(this),
        WhileSubscribedSharing.a(),
        EmptyMaps.n
    )

    val eventChannel = ChannelFactories.a(-1, 6, null)

    /**
     * Built from eventChannel, so both refer to one channel.
     */
    val event = FlowLibraryHelpers.d0(eventChannel)

    /** The outcome of the last update check (SuspendDispatchTask case 15): the version flow's state. */
    @Suppress("UNCHECKED_CAST")
    val updateStatus: kotlinx.coroutines.flow.MutableStateFlow<Any?>
        get() = mutableVersionState as kotlinx.coroutines.flow.MutableStateFlow<Any?>

    /** Messages for the settings screen (case 17). */
    val messages = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.BUFFERED)
}
