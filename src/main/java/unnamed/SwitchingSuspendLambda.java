package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The table of contents' effect (kind 17): when it opens or the current entry changes, the list
 * scrolls to the entry whose key is the current one.
 */
public final class SwitchingSuspendLambda implements Function2 {
    private final List items;
    private final String query;
    private final LayoutState layout;
    public final int kind;

    public SwitchingSuspendLambda(List items, String query, LayoutState layout, Continuation completion, int kind) {
        this.items = items;
        this.query = query;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int index = -1;
        // The first TreeNode whose key matches wins. Other item types are passed over, and a null
        // query matches nothing.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof TreeNode && query != null && query.equals(((TreeNode) item).key)) {
                index = i;
                break;
            }
        }
        // With no match, it returns Unit without suspending or scrolling.
        if (index < 0) {
            return Unit.INSTANCE;
        }
        // Offset 0 puts the entry at the top of the list. The result may be the suspension marker.
        return layout.listState().scrollToItem(index, 0, (Continuation) continuation);
    }
}
