/*
 * Lets the Compose runtime redraw ReadaloudUtils.EntryList by itself, using the entries, both
 * callbacks and the call's changed flags captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EntryList's restart (kind 13). */
public final class ListRestart implements Function2<Composer, Integer, Unit> {
    private final java.util.List entries;
    private final BiCallback onMove;
    private final ValueCallback onRemove;
    private final int changed;
    private final int kind;

    public ListRestart(java.util.List entries, BiCallback onMove, ValueCallback onRemove, int changed, int kind) {
        this.entries = entries;
        this.onMove = onMove;
        this.onRemove = onRemove;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit is set before the runtime adjusts the saved flags, the way Compose's own
        // restart lambdas rerun a call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReadaloudUtils.EntryList(entries, onMove, onRemove, composer, flags);
        return Unit.INSTANCE;
    }
}
