package unnamed;

import androidx.compose.runtime.Composer;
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
        // When the low bits of changed are 2 the inputs are unchanged, so the body is skipped
        // unless the composer must run anyway.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2 navigationIcon = (c, ch) -> {
                // The scope is not read; only the inner composer and its bits reach the icon.
                Function3 icon = (scope, inner, bits) -> new NavContentLambda(28).invoke(inner, bits);
                // A new click lambda is made on each composition; onBack runs only when the button
                // is clicked.
                Helpers.iconButton(() -> {
                    onBack.run();
                    return Unit.INSTANCE;
                }, null, true, null, null, null, icon, (Composer) c, 0, 0x1FE);
                return Unit.INSTANCE;
            };
            // The title goes first and the navigation icon second.
            ge.topAppBar(new NavContentLambda(27), navigationIcon, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
