/*
 * Replays a stored composable call when Compose restarts its scope. Kind 15 calls ReadaloudCard,
 * and any other kind calls UnmatchedItemRow. The three arguments are cast only here, so a
 * mismatched type fails at restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a composable of three arguments: kind 15 ReadaloudCard, 16 UnmatchedItemRow. */
public final class ThreeArgRestart implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final int kind;

    public ThreeArgRestart(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Same values in another parameter order. It delegates, so both shapes build identical
     * instances.
     */
    public ThreeArgRestart(int changed, int kind, Object first, Object second, Object third) {
        this(first, second, third, changed, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing bit 0 into the stored changed flags forces the restarted call to run before
        // updateChangedFlags adjusts them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 15) {
            ReadaloudUtils.ReadaloudCard((Readaloud) first, (Callback) second, (ValueCallback) third, composer, flags);
        } else {
            ReadaloudUtils.UnmatchedItemRow((UnmatchedItem) first, (java.util.Map) second, (Callback) third, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
