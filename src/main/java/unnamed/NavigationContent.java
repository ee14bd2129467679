package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The readaloud link screen's top bar (kind 15), in no file: a back button that runs the screen's
 * onBack, and the screen's title.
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
            LinkScreenParts.row(Paddings.padding(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 8.0F, 8.0F), (Function3Block) (scope, c, ch) -> {
                Composer row = (Composer) c;
                LinkScreenParts.textButton("Back", onBack, row);
                LinkScreenParts.text("Readaloud links", null, ((Typography) row.consume(TypographyLocal.LOCAL)).titleStyle, row);
                return Unit.INSTANCE;
            }, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
