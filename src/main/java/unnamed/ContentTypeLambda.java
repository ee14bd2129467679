package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (DispatchLambda's list cases): the content type of a lazy list's item by
 * index, as items(list) with the default contentType gives it: none (null). The kind (which list
 * made it) changes nothing.
 */
public final class ContentTypeLambda implements Function1 {
    public final List items;
    public final int kind;

    public ContentTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
