/*
 * Re-runs one of two composables when Compose restarts their scope. An instance from the first
 * constructor calls SurfaceWithContent with its padding and content. An instance from the second
 * constructor calls SectionTitle with its text when its kind is 5.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambdas of LibraryComposablesKt with an int first: SurfaceWithContent(paddingDp,
 * content) and (kind 5) SectionTitle(text).
 */
public final class IntRecomposeLambda implements Function2 {
    private final int paddingDp;
    private final int changed;
    private final int kind;
    private final Function1 content;
    private final String text;

    public IntRecomposeLambda(int paddingDp, int changed, Function1 content) {
        this.paddingDp = paddingDp;
        this.changed = changed;
        this.kind = 0;
        this.content = content;
        this.text = null;
    }

    public IntRecomposeLambda(int changed, int kind, String text) {
        this.paddingDp = 0;
        this.changed = changed;
        this.kind = kind;
        this.content = null;
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 5 reaches SectionTitle. The first constructor always sets kind 0, and a
        // second-constructor instance with any other kind calls SurfaceWithContent with padding 0
        // and null content.
        if (kind == 5) {
            LibraryComposablesKt.SectionTitle(text, (Composer) composer, flags);
        } else {
            LibraryComposablesKt.SurfaceWithContent(paddingDp, content, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
