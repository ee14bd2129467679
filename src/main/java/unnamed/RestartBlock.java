/*
 * Lets the Compose runtime rerun one FlowUtils2.ComposableWrapper call with its saved modifier,
 * content and change flags when that scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts FlowUtils2.ComposableWrapper (kind 2) with the arguments it was given. */
public final class RestartBlock implements Function2 {
    private final Alignment modifier;
    private final OneArgFunction content;
    private final int changed;
    public final int kind;

    public RestartBlock(Alignment modifier, OneArgFunction content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing 1 sets the force bit, so the rerun composes its body rather than skipping it.
        FlowUtils2.ComposableWrapper(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
