/*
 * Compose lambda that picks one of three compose functions by variant and calls it with the stored
 * target and the composer. Variants 0 and 1 pass flags derived from 1, and any other variant
 * passes flags derived from 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction2 implements Function2 {
    public final int variant;
    public final ContentTarget target;

    /**
     * The middle argument is ignored.
     */
    public SwitchFunction2(ContentTarget target, int unused, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = 1;
        ContentTarget target = this.target;
        Composer context = (Composer) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                ReaderDispatcher.compose(target, context, ProgressFlow.toFlags(i));
                return unit;
            case 1:
                DbUtil.compose(target, context, ProgressFlow.toFlags(i));
                return unit;
            default:
                // The default branch uses 7 in place of 1 for its flags.
                i = 7;
                LayoutHelpers.compose(target, context, ProgressFlow.toFlags(i));
                return unit;
        }
    }
}
