package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * A composable whose body is in no file, written from its restart lambda (SwitchFunction2 variant
 * 0): `compose(target)` draws the target's content over the whole of the reader's area.
 */
public final class ReaderDispatcher {
    private ReaderDispatcher() {
    }

    public static void compose(ContentTarget target, Composer composer, int changed) {
        // The group key must stay fixed. A different key makes Compose treat the content as new
        // and drop its remembered state.
        composer = composer.startRestartGroup(-1538422309);
        int dirty = changed;
        // Bits 1–2 (mask 6) carry the caller's knowledge of target. When both are 0 the composer
        // compares: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        // The body is skipped only when dirty & 3 == 2, that is, target unchanged and bit 0
        // (force) clear.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            target.Content(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the caller's original changed, not dirty, so target is compared
            // again on restart.
            scope.updateScope(new SwitchFunction2(target, changed, 0));
        }
    }

    /**
     * Looked up on the first call and reused after that.
     */
    private static MethodHandle linearProgress;

    /**
     * The readaloud bar's progress: material3's determinate LinearProgressIndicator(progress,
     * color) with its default size and track colour. The style function is the caller's; the
     * served indicator of this form takes none, so it is not drawn.
     */
    public static void progressIndicator(float progress, long color, Function1 style, Composer composer, int changed) {
        // Only bit 0 (force) of changed is passed on. 10 is binary 1010, bits 1 and 3, so the null
        // modifier and the 0L track colour are replaced by defaults.
        try {
            if (linearProgress == null) {
                // If the library has no static method with exactly this name and type, findStatic
                // throws NoSuchMethodException. The catch below wraps that in a RuntimeException.
                linearProgress = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "LinearProgressIndicator-eaDK9VM", MethodType.methodType(void.class, float.class, Modifier.class, long.class, long.class, Composer.class, int.class, int.class));
            }
            // Defaults: modifier (bit 1) and track colour (bit 3).
            linearProgress.invokeExact(progress, (Modifier) null, color, 0L, composer, changed & 1, 10);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            // Checked throwables are wrapped, so the method needs no throws clause. Runtime
            // exceptions and errors pass through unchanged.
            throw new RuntimeException(t);
        }
    }
}
