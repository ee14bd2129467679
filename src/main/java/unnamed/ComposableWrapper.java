/*
 * Restart lambda that calls SimpleLayout again with the modifier, content and flags it captured,
 * taking only the Composer from its two call arguments; the second argument is read as a number
 * and then discarded.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableWrapper extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    /**
     * changedFlags and defaultFlags are the flag words from the first SimpleLayout call, and both
     * are reused on every call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableWrapper(Modifier contentModifier, Function2 function2, int i, int i2) {
        super(2);
        this.modifier = contentModifier;
        this.content = function2;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the flags are passed to SimpleLayout again.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        SimpleLayoutKt.SimpleLayout(this.modifier, this.content, composer, changed, i);
        return Unit.INSTANCE;
    }
}
