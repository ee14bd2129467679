/*
 * Compose lambda that renders BookmarksContent in the given column scope with the stored callback.
 * Both variant values render the same content with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopeLaunchingAction implements Function2 {
    public final int variant;
    public final Function0 callback;
    public final ColumnScope parentScope;

    public ScopeLaunchingAction(ColumnScope contentScope, Function0 callback, int i, int variant) {
        this.variant = variant;
        this.parentScope = contentScope;
        this.callback = callback;
    }

    @Override // unnamed.tl2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // changedFlags(1) forces recomposition flags instead of forwarding the caller's.
                ComposeSupport.BookmarksContent(this.parentScope, this.callback, composer, ProgressFlow.changedFlags(1));
                return KotlinUnit.a;
            default:
                ComposeSupport.BookmarksContent(this.parentScope, this.callback, composer, ProgressFlow.changedFlags(1));
                return KotlinUnit.a;
        }
    }
}
