/*
 * Collects non-null elements into the inherited array and builds an immutable set from them,
 * choosing a cheaper form for zero or one element.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSetBuilder extends ArrayCollectionBuilder {

    public ImmutableSetBuilder(int i) {
        super(i);
    }

    @Override
    public final CollectionBuilderBase a(Object obj) {
        addChecked(obj);
        return this;
    }

    public final void addChecked(Object obj) {
        // getClass throws NullPointerException on null, so null never enters the array.
        obj.getClass();
        c(obj);
    }

    public final ImmutableSetBase build() {
        int count = this.b;
        if (count != 0) {
            Object[] items = this.a;
            if (count == 1) {
                Object obj = items[0];
                Objects.requireNonNull(obj);
                int ignored = ImmutableSetBase.MAX_TABLE_SIZE;
                return new SingleElementSet(obj);
            }
            ImmutableSetBase set = ImmutableSetBase.construct(count, items);
            // The count b is replaced with the built set's size, and c is raised, once items has
            // been handed to construct.
            this.b = set.size();
            this.c = true;
            return set;
        }
        int ignored = ImmutableSetBase.MAX_TABLE_SIZE;
        return TableBackedSet.EMPTY;
    }
}
