package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The route table's screen lambdas with two captured values (DispatchFunction3 kind 2), in no
 * file: navigation-compose's content (the animated scope, the back stack entry, the composer and
 * its flags). Kinds: 0 library_item_detail, 1 settings, 2 audiobook_player, 3 downloads,
 * 4 add_server, 5 select_libraries, 6 home. Kinds whose screen body is in no file of the build
 * yet show nothing (README names them).
 */
public final class ScreenFactory2 implements Function4 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ScreenFactory2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The cases follow the route order rather than numeric order. Any other kind draws nothing
        // and still returns Unit.
        switch (kind) {
            case 0:
                DetailScreens.bookDetail((WindowSizeInfo) first, (NavController) second, composer);
                break;
            case 2:
                DetailScreens.audiobookPlayer((WindowSizeInfo) first, (NavController) second, composer);
                break;
            case 1:
                SettingsRoutes.settings((WindowSizeInfo) first, (NavController) second, composer);
                break;
            case 4:
                // The sign-in route reads only second, as a NavController.
                RouteScreens.signIn((NavController) second, composer);
                break;
            case 3:
                ListScreens.downloads((NavController) second, composer);
                break;
            // Here first is the NavController, unlike kinds 0 to 2, where first is the window
            // size.
            case 5: SelectLibrariesScreen.show((NavController) first, composer); break;
            case 6:
                // Here first is the NavController and second is the drawer state.
                RouteScreens.home((NavController) first, (DrawerState) second, composer);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
