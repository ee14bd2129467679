package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (DispatchLambda kind 10): the label of a menu action, its text. The kind
 * (which menu made it) changes nothing.
 */
public final class LabelLambda implements Function2 {
    public final int kind;
    public final MenuAction action;

    public LabelLambda(int kind, MenuAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of changed are 2 (no change), with the low bit
        // handed to shouldExecute as its flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            s37.b(action.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            // Skipping keeps what the last run emitted for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
