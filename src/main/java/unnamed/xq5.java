/*
 * Gathers shared Compose alignment values and two coroutine constants as static fields, and
 * provides a single stateless BoxScope whose methods pass straight to the library's
 * BoxScopeInstance. Some alignments are stored raw and others inside wrapper objects, so a caller
 * must use each field as its declared type.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * A renamed library helper: the Alignment constants and BoxScope's instance under the files'
 * names. `q` TopStart, `s` TopEnd, `u` Center, `x` BottomCenter, `z` Top, `A` CenterVertically,
 * `C` Start; `L` the box scope (handing on to the library's), whose `k` is `Modifier.align`; `U`
 * kotlin's ContinuationInterceptor.Key; `Y` Dispatchers.Unconfined (a guess).
 */
public final class xq5 implements BoxScope {
    /**
     * q and u are wrapped, while s and x are plain Alignment values; a wrapper cannot be passed
     * where an Alignment is expected without unwrapping it.
     */
    public static final WrappedAlignment q = new WrappedAlignment(Alignment.Companion.getTopStart());
    public static final Alignment s = Alignment.Companion.getTopEnd();
    public static final WrappedAlignment u = new WrappedAlignment(Alignment.Companion.getCenter());
    public static final Alignment x = Alignment.Companion.getBottomCenter();
    public static final WrappedVerticalAlignment z = new WrappedVerticalAlignment(Alignment.Companion.getTop());
    public static final WrappedVerticalAlignment A = new WrappedVerticalAlignment(Alignment.Companion.getCenterVertically());
    public static final WrappedHorizontalAlignment C = new WrappedHorizontalAlignment(Alignment.Companion.getStart());
    /**
     * The private constructor makes L the only instance, and it has no fields, so every caller can
     * share it.
     */
    public static final xq5 L = new xq5();
    public static final ContinuationInterceptor.Key U = ContinuationInterceptor.Key;
    public static final kotlinx.coroutines.CoroutineDispatcher Y = kotlinx.coroutines.Dispatchers.getUnconfined();

    private xq5() {
    }

    /**
     * k just calls align. The modifier it returns is read by the layout of an enclosing Box, so it
     * positions an element only when that element is a direct child of a Box.
     */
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
