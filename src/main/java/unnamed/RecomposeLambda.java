/*
 * Re-runs one of two library composables as a Compose restart callback, passing four captured
 * arguments (cast to that composable's parameter types), the composer it is handed and updated
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambdas of LibraryComposablesKt: kind 7 calls BookCoversRow again, kind 9
 * TitledSectionHeader, with the captured arguments.
 */
public final class RecomposeLambda implements Function2 {
    /**
     * Captured arguments in the called composable's parameter order; their types depend on kind.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int kind;

    public RecomposeLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the captured changed flags and lets the runtime update them before passing
        // them on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 7 goes to TitledSectionHeader, where a wrong argument type throws
        // ClassCastException.
        if (kind == 7) {
            LibraryComposablesKt.BookCoversRow((CollectionEntry) first, (List) second, (String) third, (Function0) fourth, (Composer) composer, flags);
        } else {
            LibraryComposablesKt.TitledSectionHeader((String) first, (String) second, (Function1) third, (Function0) fourth, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
