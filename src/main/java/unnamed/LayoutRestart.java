package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts FlowUtils2.Layout with the arguments it was given. */
public final class LayoutRestart implements Function2 {
    private final Alignment layoutModifier;
    private final TwoArgFunction content;
    private final int changed;

    public LayoutRestart(Alignment layoutModifier, TwoArgFunction content, int changed) {
        this.layoutModifier = layoutModifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        FlowUtils2.Layout(layoutModifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
