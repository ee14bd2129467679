package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The steps of the route table's screens (ScreenFactory2, ScreenFactory, LibraryItemsFactory) that
 * are not composable, written from the view models they drive.
 */
object RouteScreenParts {
    /**
     * The sign-in screen's moves: a saved server goes home (the setup graph leaves the back
     * stack), a server with several libraries to the library choice (DispatchLambda2 kind 13: the
     * setup graph's holder keeps the server, and select_libraries shows its libraries).
     */
    @JvmStatic
    fun followSignIn(login: LoginViewModel, navigator: NavController) {
        // A sign-in screen composed again (after rotation, or back from the library choice) takes
        // over from the one before it, whose navigator may be gone; the events stay in their channels.
        followers.put(login, login.viewModelScope.launch {
            launch { for (it in login.librarySelectionEvents) DispatchLambda2(13, setupHolder(navigator), Navigator(navigator)).invoke(it) }
            for (it in login.savedEvents) {
                navigator.navigate("home") { popUpTo("server_setup") { inclusive = true } }
            }
        })?.cancel()
    }

    private val followers = java.util.WeakHashMap<LoginViewModel, Job>()

    /** The connect form's view model as the view-model component builds it (Hilt's provider of the class). */
    @JvmStatic
    fun connectViewModel(component: AppComponent): ConnectViewModel {
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        return ConnectViewModel(AuthRepository(component.databaseProvider.get() as Database,
            component.remoteSyncServiceProvider.get() as RemoteSyncService, database.getServerDao(),
            database.getLibraryDao(), component.tokenProviderProvider.get() as TokenProvider))
    }

    /** The setup graph's holder of the server whose libraries are picked (a view model of the server_setup entry). */
    private fun setupHolder(navigator: NavController): SettingsHolder =
        ViewModelProvider(navigator.getBackStackEntry("server_setup"))[SettingsHolder::class.java]

    /** The server whose libraries select_libraries shows, as the setup graph's holder keeps it. */
    @JvmStatic
    fun pendingServer(navigator: NavController): ServerConfig = setupHolder(navigator).settings as ServerConfig

    /** The connect form's view model, from add_server's entry below select_libraries. */
    @JvmStatic
    fun connectViewModel(navigator: NavController): ConnectViewModel =
        ViewModelProvider(navigator.getBackStackEntry("add_server"))[ConnectViewModel::class.java]

    /**
     * The library choice's Continue: the server is saved with the picked libraries (as the sign-in
     * saves a server of one library), and the saved event takes the app home.
     */
    @JvmStatic
    fun saveSelection(connect: ConnectViewModel, server: ServerConfig, selected: Set<String>) {
        val login = connect.login
        login.viewModelScope.launch {
            login.isLoading.value = true
            when (val saved = suspendCoroutineUninterceptedOrReturn<Any?> { login.authRepository.saveServer(server, selected, it) }) {
                is SaveSuccess -> login.savedEvents.send(Unit)
                is SaveFailure -> login.showError("Couldn't save server: " + saved.error.message)
            }
            login.isLoading.value = false
        }
    }
}
