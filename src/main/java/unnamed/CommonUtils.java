package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** kotlinx.coroutines' cancellation check under the name the app's download code gives it. */
public final class CommonUtils {
    private CommonUtils() {}

    /** Throws the CancellationException of the context's job when that job is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        // A context with no Job never throws here.
        JobKt.ensureActive(context);
    }

    /** foundation's ContextMenuArea for a selection manager (see ContextMenus), as GridRenderLambda's other variant restarts it. */
    public static void renderContent(Object manager, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ContextMenus.contextMenuArea(manager, content, composer, changed);
    }
}
