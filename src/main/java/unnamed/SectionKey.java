package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** A lazy list's key by index (kind 29): the key of the item at that index. */
public final class SectionKey implements Function1<Integer, Object> {
    private final int kind;
    private final Function1 itemKey;
    private final List items;

    public SectionKey(int kind, Function1 itemKey, List items) {
        this.kind = kind;
        this.itemKey = itemKey;
        this.items = items;
    }

    @Override
    public Object invoke(Integer index) {
        // The item's key must be unique across the list, as lazy list keys must be; an
        // out-of-range index throws.
        return itemKey.invoke(items.get(index));
    }
}
