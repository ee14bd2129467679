/*
 * Holds the arguments of one AuthenticatedImage call so that Compose can run it again with the
 * same url, token and modifier when its scope restarts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** The restart lambda of LibraryComposablesKt.AuthenticatedImage (both variants call it again). */
public final class AuthenticatedImageRecompose implements Function2 {
    private final String url;
    private final String authToken;
    private final Modifier modifier;
    private final int changed;

    public AuthenticatedImageRecompose(String url, String authToken, Modifier modifier, int changed, int variant) {
        this.url = url;
        this.authToken = authToken;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The saved changed flags get bit 0 set and pass through updateChangedFlags before the
        // call, as Compose expects for a restarted composable.
        LibraryComposablesKt.AuthenticatedImage(url, authToken, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
