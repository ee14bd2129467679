/*
 * Lets Compose re-run ReadaloudUtils.ReadaloudLinkScreen. Compose keeps an instance as the
 * screen's restart scope and invokes it with a fresh composer. It then calls the screen again with
 * the onBack and viewModel captured at the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ReadaloudLinkScreen's restart (kind 5). */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    private final Callback onBack;
    private final LinkViewModel viewModel;
    private final int changed;
    private final int kind;

    public ScreenRestart(Callback onBack, LinkViewModel viewModel, int changed, int kind) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the body to run instead of skipping, and updateChangedFlags adjusts the
        // stored change bits for this re-entry.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReadaloudUtils.ReadaloudLinkScreen(onBack, viewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
