package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The settings and readaloud matches routes (ScreenFactory2 kind 1, ScreenFactory kind 6), the home
 * screen's navigation drawer that leads to settings, and the two routes' view models as the
 * view-model component builds them (Hilt's providers of the classes), in no file: written from the
 * screens (UiState.readAloudSettings, ReadaloudUtils.ReadaloudLinkScreen), the drawer's entries
 * (NavigationLambda kinds 0 and 1, which close the drawer and go to downloads or settings, with
 * NavContentLambda's labels and icons 16 to 19) and the view models' constructors.
 */
public final class SettingsRoutes {
    private SettingsRoutes() {
    }

    /** material3's ModalNavigationDrawer and ModalDrawerSheet (their JVM names carry a suffix Java cannot spell). */
    private static final MethodHandle MODAL_DRAWER = find("ModalNavigationDrawer-FHprtrg", MethodType.methodType(void.class, Function2.class,
            Modifier.class, DrawerState.class, boolean.class, long.class, Function2.class, Composer.class, int.class, int.class));
    /**
     * The name and the parameter list must match the material3 method exactly. Otherwise find
     * throws while this class initializes and SettingsRoutes fails to load.
     */
    private static final MethodHandle DRAWER_SHEET = find("ModalDrawerSheet-afqeVBk", MethodType.methodType(void.class, Modifier.class,
            Shape.class, long.class, long.class, float.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class));

    private static MethodHandle find(String name, MethodType type) {
        try {
            // publicLookup reaches only public members of public classes.
            return MethodHandles.publicLookup().findStatic(NavigationDrawerKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * settings: the settings screen; its back button pops it, "Add server" goes to add_server, and
     * a server id that the view model sends (a Storyteller server's "Review matches") opens that
     * server's readaloud_matches.
     */
    public static void settings(WindowSizeInfo windowSizeInfo, NavController navigator, Composer composer) {
        // The three callbacks are built on first composition and reused after that, so they keep
        // their identity across recompositions and capture that first navigator.
        Object callbacks = composer.rememberedValue();
        if (callbacks == Composer.Companion.getEmpty()) {
            callbacks = new Object[] { (Function0) () -> {
                navigator.popBackStack();
                return Unit.INSTANCE;
            }, (Function0) () -> RouteScreens.go(navigator, "add_server"), new LibraryItemNavigator(navigator, 7) };
            composer.updateRememberedValue(callbacks);
        }
        Object[] on = (Object[]) callbacks;
        // The order in the array matters: 0 is back, 1 is add server, 2 opens a server's matches.
        UiState.readAloudSettings(windowSizeInfo, (Function0) on[0], (Function0) on[1], (Function1) on[2], null, composer, 0);
    }

    /** readaloud_matches: the server's readalouds and their links; its back button pops it. */
    public static void readaloudMatches(NavController navigator, Composer composer) {
        Object back = composer.rememberedValue();
        if (back == Composer.Companion.getEmpty()) {
            // This binds the navigator of first composition.
            back = (Callback) navigator::popBackStack;
            composer.updateRememberedValue(back);
        }
        ReadaloudUtils.ReadaloudLinkScreen((Callback) back, null, composer, 0);
    }

    /** The home screen in its navigation drawer (closed at first, opened by a swipe): Downloads and Settings. */
    public static void drawer(NavController navigator, DrawerState drawer, Composer composer, java.util.function.Consumer<Composer> content) {
        // The scope belongs to this composition and is handed to both entries; work launched in it
        // ends when the drawer leaves the composition.
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        Object entries = composer.rememberedValue();
        if (entries == Composer.Companion.getEmpty()) {
            entries = new Function0[] { new NavigationLambda(scope, navigator, drawer, 0), new NavigationLambda(scope, navigator, drawer, 1) };
            composer.updateRememberedValue(entries);
        }
        Function0[] on = (Function0[]) entries;
        Function3 items = ComposableLambdaKt.rememberComposableLambda(-1920404153, true, (Function3) (column, c, changed) -> {
            NavigationDrawerKt.NavigationDrawerItem(new NavContentLambda(16), false, on[0], null, new NavContentLambda(17), null, null, null, null, (Composer) c, 0, 8 | 32 | 64 | 128 | 256);
            NavigationDrawerKt.NavigationDrawerItem(new NavContentLambda(18), false, on[1], null, new NavContentLambda(19), null, null, null, null, (Composer) c, 0, 8 | 32 | 64 | 128 | 256);
            return Unit.INSTANCE;
        }, composer, 54);
        Function2 sheet = ComposableLambdaKt.rememberComposableLambda(1353521520, true, (Function2) (c, changed) -> {
            try {
                // invokeExact needs the static types to match the handle exactly, which is why the
                // nulls are cast and 0L is written rather than 0. Otherwise it throws
                // WrongMethodTypeException. Mask 63 leaves the first six parameters to their
                // defaults.
                DRAWER_SHEET.invokeExact((Modifier) null, (Shape) null, 0L, 0L, 0.0F, (WindowInsets) null, items, (Composer) c, 0, 63);
            } catch (final RuntimeException | Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new RuntimeException(t);
            }
            return Unit.INSTANCE;
        }, composer, 54);
        Function2 body = ComposableLambdaKt.rememberComposableLambda(-1212403587, true, (Function2) (c, changed) -> {
            // content must draw with this lambda's composer, not the outer one.
            content.accept((Composer) c);
            return Unit.INSTANCE;
        }, composer, 54);
        try {
            // Mask 2|8|16 leaves modifier, gesturesEnabled and scrimColor to their defaults, so
            // the false passed is ignored and swipes still open the drawer.
            MODAL_DRAWER.invokeExact(sheet, (Modifier) null, drawer, false, 0L, body, composer, 0, 2 | 8 | 16);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** SettingsViewModel as Hilt's provider builds it: the component's parts, and the preference classes over its stores. */
    static SettingsViewModel settingsViewModel(AppComponent component) {
        // No file shows which store each preference class reads: the reading and listening ones share
        // the viewer preferences' store, the session switch the session's, the appearance switches the theme's.
        DataStore viewer = (DataStore) component.viewerPreferencesStoreProvider.get();
        // The argument order must match SettingsViewModel's constructor. The wrappers are new for
        // each view model, and one viewer store instance backs SettingsRepository,
        // PlaybackPreferences and HighlightPreferences.
        return new SettingsViewModel((CrashReporter) new ProviderFactory(component, 109).get(), new SettingsRepository(viewer),
                (ItemsApi) component.itemsApiProvider.get(), (BookRepository) component.pageSourceProvider.get(),
                (PrefsKeys) component.prefsKeysProvider.get(), (BookRequestHandler) new ProviderFactory(component, 106).get(),
                new SessionSource((DataStore) component.sessionPreferencesStoreProvider.get()),
                new AppState((DataStore) component.uiPreferencesStoreProvider.get()), new PlaybackPreferences(viewer),
                (ThemePreferences) component.uiPreferencesProvider.get(), (BookSyncRepository) new ProviderFactory(component, 108).get(),
                (NetworkMonitor) new ProviderFactory(component, 3).get(), (UpdateChecker) component.startupCoordinatorProvider.get(),
                new HighlightPreferences(viewer));
    }

    /** LinkViewModel as Hilt's provider builds it: the readalouds of the route's server. */
    static LinkViewModel linkViewModel(AppComponent component, SavedStateHandle handle) {
        // If the route carries no serverId, handle.get returns null and LinkViewModel receives
        // null.
        return new LinkViewModel((BookSyncRepository) new ProviderFactory(component, 108).get(), (String) handle.get("serverId"));
    }
}
