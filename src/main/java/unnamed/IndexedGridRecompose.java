/*
 * Re-runs the IndexedGrid composable when its scope is restarted, passing back the count, column
 * count, content and changed flags captured when the call first ran.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart lambda of LibraryComposablesKt.IndexedGrid. */
public final class IndexedGridRecompose implements Function2 {
    private final int count;
    private final int columns;
    private final Function3 content;
    private final int changed;

    public IndexedGridRecompose(int count, int columns, Function3 content, int changed) {
        this.count = count;
        this.columns = columns;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changedArg is ignored. The stored flags get their lowest bit set before
        // updateChangedFlags, so the call is re-run with the same three arguments.
        LibraryComposablesKt.IndexedGrid(count, columns, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
