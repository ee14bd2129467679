package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (DispatchLambda's list cases): the key of a list item in a lazy list,
 * a book's id (BookItem.getKey) or, for other items, their text. The kind (which list made it)
 * changes nothing.
 */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // Equal text gives equal keys, which a lazy list rejects; a null item gives "null".
        return item instanceof BookItem ? ((BookItem) item).getKey() : String.valueOf(item);
    }
}
