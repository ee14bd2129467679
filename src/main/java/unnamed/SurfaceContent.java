/*
 * Composes a padded list for a surface. Unless Compose can skip it, it hands the caller's list
 * builder and equal padding on all sides to LibraryStatics.d.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of LibraryComposablesKt.SurfaceWithContent, written from its caller: a list, padded
 * by paddingDp, whose items the content adds (content is a list builder).
 */
public final class SurfaceContent implements Function2 {
    private final int paddingDp;
    private final Function1 content;

    public SurfaceContent(int paddingDp, Function1 content) {
        this.paddingDp = paddingDp;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped when the low two changed bits say nothing changed. skipToGroupEnd keeps the slot
        // table in step with the skipped content.
        if (!composer.shouldExecute((((Integer) changedArg) & 3) != 2, ((Integer) changedArg) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The same dp value is used on all four sides; for example, 16 gives 16 on each side.
        float padding = paddingDp;
        LibraryStatics.d(0, 506, null, null, null, null, content, composer, null, cl6.c, new PaddingValuesWrapper(padding, padding, padding, padding), false);
        return Unit.INSTANCE;
    }
}
