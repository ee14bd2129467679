/*
 * Builds the app's root composable. It remembers the items API and its session flow, then collects
 * the flow into state that starts as LOADING. It also remembers a nav controller, a coroutine
 * scope, a closed drawer state and a view model. Nothing is shown until the session flow first
 * emits. After that, the route table is run once on a NavGraphBuilder whose start depends on the
 * session, and the resulting graph is handed to NavHost together with the controller.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.tortemex.app.MainActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root composable, in no file: written from its caller (MainActivityComposable passes the
 * window's size classes) and the route table (DispatchFunction3 kind 2, the NavHost's graph
 * builder, with the navigation controller, the session, the size classes, the reading lookup and
 * a coroutine scope). It waits for the first answer of the stored servers and starts at
 * "server_setup" (the nested setup graph) when no server is signed in, else at "home".
 * The route table's SessionState is material3's DrawerState (LaunchLambda asks its callback to
 * confirm SessionStatus.Closed, and its jobs open and close it): the home screen's drawer, closed
 * at first. ReadingLookup is in no file and nothing but the library-items route reads it: taken
 * here as a view model of the activity, a guess. The table is run on the route table's own
 * NavGraphBuilder, whose graph the NavHost shows.
 */
public final class SizeClassContent {
    private SizeClassContent() {}

    /** The state's value before the stored servers answer: no start route yet. */
    private static final Object LOADING = new Object();

    public static void render(WindowSizeInfo sizeInfo, Modifier modifier, Composer composer, int changed) {
        // Must pair with endRestartGroup below on every path through the method. The key
        // identifies this group in the slot table.
        composer.startRestartGroup(-1592233125);
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Remembered values are read back in call order, so these remember blocks must keep their
        // order and count.
        Object api = composer.rememberedValue();
        if (api == Composer.Companion.getEmpty()) {
            // The local context must be MainActivity, or the cast throws. The items API is taken
            // from its component only on the first composition.
            api = ((ActivityComponentImpl) ((MainActivity) context).c()).a.itemsApiProvider.get();
            composer.updateRememberedValue(api);
        }
        Object flow = composer.rememberedValue();
        if (flow == Composer.Companion.getEmpty()) {
            flow = ((ItemsApi) api).observeSession();
            composer.updateRememberedValue(flow);
        }
        // Until the flow emits, the state holds LOADING, which is compared by identity below. An
        // emitted null means no server is signed in.
        Object session = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow) flow, LOADING, null, composer, 0, 2).getValue();
        NavHostController navState = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
        DrawerState sessionState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer, 6, 2);
        ReadingLookup readingLookup = (ReadingLookup) RouteScreens.viewModel(ReadingLookup.class, composer);
        if (session != LOADING) {
            // Example: a first emission of null starts the graph at server_setup, and any other
            // value starts it at home.
            String start = session == null ? "server_setup" : "home";
            Object graph = composer.rememberedValue();
            // The graph is built once and then remembered. Its start is therefore the one chosen
            // at the first composition after loading, and later session values do not rebuild it.
            if (graph == Composer.Companion.getEmpty()) {
                // The table is built on its own builder (it reads the builder's provider and nodes).
                NavGraphBuilder builder = new NavGraphBuilder(navState.getNavigatorProvider(), start, null);
                // The route table is given the same controller, drawer state, size info, lookup
                // and scope that the screens will share.
                new DispatchFunction3(navState, sessionState, sizeInfo, readingLookup, scope, 2).invoke(builder);
                graph = builder.build();
                composer.updateRememberedValue(graph);
            }
            // A null modifier is replaced by the empty Modifier.
            NavHostKt.NavHost(navState, (NavGraph) graph, modifier == null ? Modifier.Companion : modifier, null, null, null, null, null, null, composer, 0, 0x1F8);
        }
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            // Registers how to recompose this group on its own: render runs again with the same
            // arguments, and changed has its lowest bit set.
            restart.updateScope((c, i) -> {
                render(sizeInfo, modifier, c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
