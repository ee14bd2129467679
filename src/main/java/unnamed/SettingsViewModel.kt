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

    /**
     * Snapshot is taken once at construction; it stays null when the settings file is absent, and
     * later changes to the file are not reflected.
     */
    /** The option chosen in the open settings dialog (ReaderFunctionReference case 28). */
    @JvmField val selectedOption = MutableState2(kotlinx.coroutines.flow.MutableStateFlow<Any?>(null))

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

    /**
     * Private mutable holder; versionFlow exposes the same state read-only.
     */
    val mutableVersionState = MutableStateFlows.a(VersionState.initial)

    val versionFlow = j80.j(mutableVersionState)

    /**
     * Each state flow starts from the given default until its source emits, so callers see these
     * fallback values first.
     */
    val settingsState = j80.e0(repository.settingsFlow, iq7.a(this), WhileSubscribedSharing.a(), SettingsState())
    val accentColor = j80.e0(localeState.preferencesFlow, iq7.a(this), WhileSubscribedSharing.a(), ReadaloudPreferences(HighlightColor.BLUE))
    /**
     * Defaults to logged in until the session flow emits.
     */
    val isLoggedIn = j80.e0(sessionSource.loggedInFlow, iq7.a(this), WhileSubscribedSharing.a(), true)
    val dynamicColorState = j80.e0(appState.dynamicColorFlow, iq7.a(this), WhileSubscribedSharing.a(), true)
    val reducedMotionActive = j80.e0(appState.reducedMotionFlow, iq7.a(this), WhileSubscribedSharing.a(), false)
    val fontScale = j80.e0(displayPrefs.defaultPlaybackSpeed, iq7.a(this), WhileSubscribedSharing.a(), 1.0f)
    /**
     * Initial values shown before preferences load: timeout 30, page size 15, retry count 0, font
     * scale 1.0.
     */
    val timeout = j80.e0(displayPrefs.skipIntervalSeconds, iq7.a(this), WhileSubscribedSharing.a(), 30)
    val pageSize = j80.e0(displayPrefs.rewindIntervalSeconds, iq7.a(this), WhileSubscribedSharing.a(), 15)
    val retryCount = j80.e0(displayPrefs.rewindOnResumeSeconds, iq7.a(this), WhileSubscribedSharing.a(), 0)
    val themeMode = j80.e0(themePrefs.themeFlow, iq7.a(this), WhileSubscribedSharing.a(), ThemeMode.System)

    val pagesFlow = j80.e0(profileSource.servers(), iq7.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n)

    /**
     * Built from pagesFlow, which must be declared above; moving it below leaves pagesFlow null at
     * this point.
     */
    val themedPages = j80.e0(
        j80.k0(
            j80.e0(IndexedMapFlow(pagesFlow, 4), iq7.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n),
            SettingsTransformLambda(null, this, 0)
        ),
        iq7.a(this),
        WhileSubscribedSharing.a(),
        EmptyMaps.n
    )

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order in which pages were
     * cached.
     */
    val pageCache = LinkedHashMap<String, Any>()

    val mutableStatus = MutableStateFlows.a(EmptyMaps.n)

    val statusFlow = j80.j(mutableStatus)

    // Started before the remaining properties are initialized.
    init {
        // This coroutine may run before statusPending, eventChannel and event are assigned, so it
        // must not depend on them at start.
        wl.B(iq7.a(this), null, null, SettingsLaunchLambda(23, null, this), 3)
    }

    val statusPending = j80.e0(
        j80.k0(
            j80.e0(IndexedMapFlow(pagesFlow, 5), iq7.a(this), WhileSubscribedSharing.a(), KotlinEmptyList.n),
            SettingsTransformLambda(null, this, 1)
        ),
        iq7.a(this),
        WhileSubscribedSharing.a(),
        EmptyMaps.n
    )

    /**
     * Only eventChannel is sent to; event is its one-shot read side.
     */
    val eventChannel = ChannelFactories.a(-1, 6, null)

    val event = j80.d0(eventChannel)

    /** The outcome of the last update check (SuspendDispatchTask case 15): the version flow's state. */
    @Suppress("UNCHECKED_CAST")
    val updateStatus: kotlinx.coroutines.flow.MutableStateFlow<Any?>
        get() = mutableVersionState as kotlinx.coroutines.flow.MutableStateFlow<Any?>

    /** Messages for the settings screen (case 17). */
    val messages = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.BUFFERED)
}
