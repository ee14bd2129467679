/*
 * Composable glue for a bookmarks column plus two forwarders to library helpers. BookmarksContent
 * follows the restart-group protocol: it works out dirty bits from changed, skips its body when no
 * input changed, and registers a restart so it can recompose alone. The forwarders hand
 * rememberComposableLambda and the Hilt factory to their library versions.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composables whose bodies are in no file, written from their restart lambdas. BookmarksContent
 * (ScopeLaunchingAction's): the bookmarks part of a column that is given only the action to take,
 * so it offers that action: an "Add bookmark" text button centred in the column, 16 dp from what is
 * around it.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void BookmarksContent(ColumnScope scope, Function0 onAddBookmark, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2011342591);
        int dirty = changed;
        // Bits 1–2 carry scope's state from the caller; when both are zero it is compared here,
        // adding 4 if it differs and 2 if not. onAddBookmark uses bits 4–5 the same way, adding 32
        // or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onAddBookmark) ? 32 : 16;
        }
        // Mask 19 takes bit 0 and both "unchanged" bits, so the body is skipped only when the
        // result is 18. For example, 2|16 = 18 skips, while a new callback gives 34, and 34 & 19 =
        // 2 runs the body.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier modifier = scope.align(ot.g0(Modifier.Companion, 16.0f), Alignment.Companion.getCenterHorizontally());
            Function3<Object, Composer, Integer, Unit> label = (rowScope, inner, innerChanged) -> {
                // The label skips only when bit 4 is set and bit 0 is clear: 16 skips, 17 runs.
                if (inner.shouldExecute((innerChanged & 17) != 16, innerChanged & 1)) {
                    s37.b("Add bookmark", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, inner, 6, 0, 262142);
                } else {
                    inner.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            };
            // (dirty >> 3) & 14 moves the callback's bits 4–6 down to bits 1–3, the first
            // parameter's slot, so TextButton learns whether onClick changed.
            ButtonKt.TextButton(onAddBookmark, modifier, true, null, null, null, null, null, null, label, composer, (dirty >> 3) & 14 | 805306368, 504);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the restart gets the
        // caller's original changed bits, not dirty.
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ScopeLaunchingAction(scope, onAddBookmark, changed, 0));
        }
    }

    /** compose-runtime's rememberComposableLambda (tracked), under the name ReadaloudUtils calls it by. */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    /** hilt-navigation-compose's createHiltViewModelFactory (ComposeHiltHelpers.J), under the name ReadaloudUtils calls it by. */
    public static ViewModelFactory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return new ViewModelFactory(ComposeHiltHelpers.J(owner, composer));
    }
}
