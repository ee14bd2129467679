/*
 * Restarts one of two composables with the four arguments it captured when Compose re-runs its
 * scope: kind 11 calls AbsItemRow, and every other kind calls LinkSlot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a composable of four arguments: kind 11 AbsItemRow, 12 LinkSlot. */
public final class FourArgRestart implements Function2<Composer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public FourArgRestart(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // ORing in 1 marks the call as a forced restart before updateChangedFlags turns the stored
        // flags into the value passed on as the callee's changed flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 11) {
            ReadaloudUtils.AbsItemRow((AbsItem) first, (String) second, (Callback) third, (Callback) fourth, composer, flags);
        } else {
            ReadaloudUtils.LinkSlot((String) first, (java.util.ArrayList) second, (Callback) third, (UiModifier) fourth, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
