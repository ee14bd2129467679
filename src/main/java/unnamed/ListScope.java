package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * foundation's LazyListScope under the name its callers declare (hands on to the scope it wraps),
 * and item(key, content) with its content type left at the default.
 */
public class ListScope implements LazyListScope {
    /**
     * Every item goes to the wrapped scope; this class keeps none itself.
     */
    private final LazyListScope scope;

    public ListScope(LazyListScope scope) {
        this.scope = scope;
    }

    public static void item(ListScope scope, Object key, Object content, int defaults) {
        // The content type is always null here, whatever defaults holds, so these items share
        // LazyColumn's default type.
        scope.item(key, null, (Function3) content);
    }

    @Override
    public void item(Object key, Object contentType, Function3 content) {
        scope.item(key, contentType, content);
    }

    @Override
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }

    @Override
    public void stickyHeader(Object key, Object contentType, Function4 content) {
        scope.stickyHeader(key, contentType, content);
    }

    /** count items with their keys and content types, drawn by the content (DispatchLambda2 cases 26 and 27). */
    public void renderAll(int count, Function1 key, Function1 contentType, ContentWrapper content) {
        // content.content must be an item lambda of (LazyItemScope, Int, Composer, Int), or the
        // cast throws.
        scope.items(count, key, contentType, (Function4) content.content);
    }
}
