package unnamed

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.tortemex.core.database.TortemexDatabase
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

/**
 * The steps of the route table's screens (ScreenFactory2, ScreenFactory, LibraryItemsFactory) that
 * are not composable, written from the view models they drive.
 */
object RouteScreenParts {
    /**
     * The sign-in screen's moves: a saved server goes home (the setup graph leaves the back
     * stack), a server with several libraries to the library choice.
     */
    @JvmStatic
    fun followSignIn(login: LoginViewModel, navigator: NavController) {
        login.viewModelScope.launch {
            launch { login.librarySelectionEvents.consumeEach { navigator.navigate("select_libraries") } }
            login.savedEvents.consumeEach {
                navigator.navigate("home") { popUpTo("server_setup") { inclusive = true } }
            }
        }
    }

    /** The sign-in view model as the view-model component builds it (Hilt's provider of the class). */
    @JvmStatic
    fun loginViewModel(component: AppComponent): LoginViewModel {
        val database = component.tortemexDatabaseProvider.get() as TortemexDatabase
        return LoginViewModel(AuthRepository(component.databaseProvider.get() as Database,
            component.remoteSyncServiceProvider.get() as RemoteSyncService, database.getServerDao(),
            database.getLibraryDao(), component.tokenProviderProvider.get() as TokenProvider))
    }
}
