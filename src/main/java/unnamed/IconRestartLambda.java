/*
 * A two-argument lambda that keeps every argument of one icon call, so the call can be made again
 * with the same values. invoke takes the composer as its first argument and only unboxes the
 * second. It then calls kw2.a or kw2.b depending on kind, casting image to the type that call
 * takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts an icon with the arguments it was first called with: kind 0 calls kw2.a with a vector
 * image, kind 1 calls kw2.b with a painter.
 */
public final class IconRestartLambda extends Lambda implements Function2 {
    public final Object image;
    public final String description;
    public final Modifier modifier;
    public final long tint;
    /**
     * These two flag words come from the first call and are handed back unchanged, apart from the
     * bit forced below.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    public IconRestartLambda(Object image, String description, Modifier modifier, long tint, int changedFlags, int defaultFlags, int kind) {
        super(2);
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the flags are passed to the icon again.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Every kind other than 0 takes the painter path. So whenever kind is not 0, image must be
        // a Painter or the cast throws.
        if (this.kind == 0) {
            kw2.a((ImageVector) this.image, this.description, this.modifier, this.tint, composer, changed, this.defaultFlags);
        } else {
            kw2.b((Painter) this.image, this.description, this.modifier, this.tint, composer, changed, this.defaultFlags);
        }
        return Unit.INSTANCE;
    }
}
