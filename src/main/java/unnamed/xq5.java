package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * A renamed library helper: the Alignment constants and BoxScope's instance under the files'
 * names. `q` TopStart, `s` TopEnd, `u` Center, `x` BottomCenter, `z` Top, `A` CenterVertically,
 * `C` Start; `L` the box scope (handing on to the library's), whose `k` is `Modifier.align`.
 */
public final class xq5 implements BoxScope {
    public static final Alignment q = Alignment.Companion.getTopStart();
    public static final Alignment s = Alignment.Companion.getTopEnd();
    public static final Alignment u = Alignment.Companion.getCenter();
    public static final Alignment x = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical z = Alignment.Companion.getTop();
    public static final Alignment.Vertical A = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal C = Alignment.Companion.getStart();
    public static final xq5 L = new xq5();

    private xq5() {
    }

    public Modifier k(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
