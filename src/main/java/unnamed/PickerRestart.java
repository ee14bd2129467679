/*
 * Recomposition entry for LinkPicker. It holds the arguments and the changed flags of the original
 * call, and on a scope restart it calls LinkPicker again with them. The composer's Integer
 * argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LinkPicker's restart: composes it again with the same arguments. */
public final class PickerRestart implements Function2<Composer, Integer, Unit> {
    private final String query;
    private final java.util.List results;
    private final PickerMode mode;
    private final java.util.Map tokens;
    private final java.util.Set linkedIds;
    private final ValueCallback onQueryChange;
    private final ValueCallback onLink;
    private final ValueCallback onPickerAction;
    private final Callback onDismiss;
    private final int changed;

    public PickerRestart(String query, java.util.List results, PickerMode mode, java.util.Map tokens, java.util.Set linkedIds, ValueCallback onQueryChange, ValueCallback onLink, ValueCallback onPickerAction, Callback onDismiss, int changed) {
        this.query = query;
        this.results = results;
        this.mode = mode;
        this.tokens = tokens;
        this.linkedIds = linkedIds;
        this.onQueryChange = onQueryChange;
        this.onLink = onLink;
        this.onPickerAction = onPickerAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the force bit, so LinkPicker runs instead of skipping; for example,
        // changed 0 becomes 1. updateChangedFlags then rewrites the per-parameter bits from the
        // first call into ones valid on a restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReadaloudUtils.LinkPicker(query, results, mode, tokens, linkedIds, onQueryChange, onLink, onPickerAction, onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
