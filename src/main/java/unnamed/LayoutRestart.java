/*
 * Re-runs one of three composables with the arguments captured when it last ran, as a Function2 of
 * a composer and an ignored second argument. The kind field picks the composable, and each
 * constructor fills only the fields its composables read, leaving the rest null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a layout with the arguments it was given: FlowUtils2.Layout (kind -1), or
 * ComposeHelpers.portraitLayout (kind 0) or landscapeLayout (kind 1).
 */
public final class LayoutRestart implements Function2 {
    private final Alignment layoutModifier;
    private final TwoArgFunction content;
    private final PlayerSurfaceState state;
    private final PlayerLayoutState callbacks;
    private final UiModifier modifier;
    private final int changed;
    private final int kind;

    /**
     * Kind is fixed at -1 here, so this instance can only restart FlowUtils2.Layout.
     */
    public LayoutRestart(Alignment layoutModifier, TwoArgFunction content, int changed) {
        this.layoutModifier = layoutModifier;
        this.content = content;
        this.state = null;
        this.callbacks = null;
        this.modifier = null;
        this.changed = changed;
        this.kind = -1;
    }

    /**
     * Leaves layoutModifier and content null; kind then chooses between the two player layouts.
     */
    public LayoutRestart(PlayerSurfaceState state, PlayerLayoutState callbacks, UiModifier modifier, int changed,
            int kind) {
        this.layoutModifier = null;
        this.content = null;
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved flags before updateChangedFlags, as Compose restart lambdas do;
        // for example 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == -1) {
            FlowUtils2.Layout(layoutModifier, content, (Composer) composer, flags);
        } else if (kind == 0) {
            ComposeHelpers.portraitLayout(state, callbacks, modifier, (Composer) composer, flags);
        } else {
            // Every kind other than -1 and 0 ends up here, not only 1.
            ComposeHelpers.landscapeLayout(state, callbacks, modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
