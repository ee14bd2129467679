package unnamed;

import android.content.Context;
import android.view.View;
import java.io.File;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class of which SuspendTask's label 0 makes kind 21, written from that caller:
 * the predicate of its walk over a folder, true for a file (not a folder), whose size it sums.
 * DispatchLambda's list cases make it with a key selector and a list (kinds 3 and 10): the key of
 * the item at an index, as items(list, key) gives it. Kind 25 (DelegateHolder2's view
 * constructor) is a lazy initializer: the input method service of the holder's view.
 */
public final class IndexedLambda implements Function1, Function0 {
    public final int kind;

    public final Function1 selector;
    public final List items;
    public final Object owner;

    public IndexedLambda(int kind) {
        this.kind = kind;
        this.selector = null;
        this.items = null;
        this.owner = null;
    }

    public IndexedLambda(int kind, Function1 selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
        this.owner = null;
    }

    public IndexedLambda(int kind, Object owner) {
        this.kind = kind;
        this.selector = null;
        this.items = null;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        // A non-null items list marks the list kinds. Every other call treats its argument as a
        // File, so any other type throws ClassCastException.
        if (items != null) {
            // The index arrives as a boxed Number. An index outside the list throws
            // IndexOutOfBoundsException.
            return selector.invoke(items.get(((Number) value).intValue()));
        }
        // isFile is false both for folders and for paths that do not exist.
        return ((File) value).isFile();
    }

    @Override
    public Object invoke() {
        // Only the owner constructor sets owner. It must be a DelegateHolder2 whose primary is a
        // View, or the casts throw.
        View view = (View) ((DelegateHolder2) owner).primary;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
