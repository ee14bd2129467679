/*
 * A zero-argument callback with two variants, chosen by kind. Each variant launches an
 * AppContainer task built from the drawer state in scope through wl.B, and then navigates. Kind 0
 * goes to the "downloads" route; any other kind goes to "settings".
 */
package unnamed;

import androidx.compose.material3.DrawerState;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final NavController navigator;
    public final DrawerState action;

    public NavigationLambda(CoroutineScope scope, NavController navigator, DrawerState action, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope scope = this.scope;
                // The last AppContainer argument is 3 here and 4 in the other branch, which is the
                // only difference between the two tasks. The task is handed to wl.B before
                // RouteNavigation.c is called.
                AppContainer task = new AppContainer(this.action, null, 3);
                wl.B(scope, null, null, task, 3);
                RouteNavigation.c(this.navigator, "downloads");
                return KotlinUnit.a;
            default:
                CoroutineScope scope2 = this.scope;
                AppContainer task2 = new AppContainer(this.action, null, 4);
                wl.B(scope2, null, null, task2, 3);
                RouteNavigation.c(this.navigator, "settings");
                return KotlinUnit.a;
        }
    }
}
