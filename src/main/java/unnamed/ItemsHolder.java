package unnamed;

import java.util.Collection;
import java.util.List;

public final class ItemsHolder {
    public final Collection items;
    public List value;

    /**
     * The list value always starts as a wrapped empty list, independent of the collection passed
     * in.
     */
    public ItemsHolder(Collection collection) {
        this.items = collection;
        this.value = StateHolders.wrap(EmptyItems.EMPTY);
    }
}
