/*
 * Supplies a composable slot for a row: a button showing a forward-arrow icon that, when clicked,
 * sends the entry's page to the holder's channel through DrawSteps.sendPage. The slot skips to its
 * group's end when the Compose runtime reports an unchanged, unforced call.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowForwardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A page list row's trailing action (kind 11), written from its caller ContinueSeriesGridContent:
 * a button that pushes the entry's page to the PageStateHolder's page channel.
 */
public final class RowAction implements Function2 {
    private final PageStateHolder holder;
    private final BookshelfEntry entry;

    public RowAction(int kind, PageStateHolder holder, BookshelfEntry entry) {
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits equal to 2 mean the inputs are known unchanged and bit 0 clear means no
        // forced run; only then is the previous group reused.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 icon = (c, flags) -> {
            // The content description carries the page, so page 12 reads "Go to page 12".
            kw2.a(ArrowForwardKt.getArrowForward(Icons.Filled.INSTANCE), "Go to page " + entry.page, Modifier.Companion, 0L, (Composer) c, 48, 8);
            return Unit.INSTANCE;
        };
        wl.c(() -> {
            // This runs on click, not during composition, so the page is sent only when the button
            // is pressed.
            DrawSteps.sendPage(holder.getChannel(), entry.page);
            return Unit.INSTANCE;
        }, null, false, null, null, icon, composer, 0x180000, 62);
        return Unit.INSTANCE;
    }
}
