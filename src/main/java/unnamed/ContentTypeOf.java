package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's content type by index (kind 17): the class of the item at that index. */
public final class ContentTypeOf implements Function1<Integer, Object> {
    private final List items;
    private final int kind;

    public ContentTypeOf(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        // An index outside the list throws. A null item gives a null type instead of throwing, and
        // items of the same class share one type.
        Object item = items.get(index);
        return item == null ? null : item.getClass().getName();
    }
}
