package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The readaloud link screen's top bar (kind 15), in no file: material3's top app bar (as the
 * settings' bar, `ge`, reaches it) with the
 * first commit's "Readaloud matches" title (NavContentLambda 27) and its Back icon
 * (NavContentLambda 28) in a button that runs the screen's onBack.
 */
public final class NavigationContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final Callback onBack;

    public NavigationContent(int kind, Callback onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 navigationIcon = (c, ch) -> {
                Function3 icon = (scope, inner, bits) -> new NavContentLambda(28).invoke(inner, bits);
                Helpers.iconButton(() -> {
                    onBack.run();
                    return Unit.INSTANCE;
                }, null, true, null, null, null, icon, (Composer) c, 0, 0x1FE);
                return Unit.INSTANCE;
            };
            try {
                ge.TOP_APP_BAR.invokeExact((Function2) new NavContentLambda(27), (Modifier) null, navigationIcon, (Function3) null, 0.0F, (WindowInsets) null,
                        (TopAppBarColors) null, (TopAppBarScrollBehavior) null, composer, 0, 2 | 8 | 16 | 32 | 64 | 128);
            } catch (final RuntimeException | Error e) {
                throw e;
            } catch (final Throwable t) {
                throw new RuntimeException(t);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
