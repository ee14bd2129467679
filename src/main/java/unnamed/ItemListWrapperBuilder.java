package unnamed;

import java.util.ArrayList;

/** Collects elements in order and builds an immutable ItemListWrapper from them. */
public final class ItemListWrapperBuilder {
    private final ArrayList elements = new ArrayList();

    /** Appends the element; a null element makes build() throw NullPointerException. */
    public ItemListWrapperBuilder add(Object element) {
        // Nulls are accepted here; the check comes at build time.
        this.elements.add(element);
        return this;
    }

    public ItemListWrapper build() {
        // Each build makes a copy, so later adds do not change a list already built.
        return ItemListWrapper.copyOf(this.elements);
    }
}
