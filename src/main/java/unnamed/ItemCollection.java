package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;

/**
 * Queries items by metadata.
 *
 * Linear-scan view over a list of ItemHolderImpl. Any other element type makes the casts fail.
 *
 * The metadata queries stay abstract, as they were in the interface form; the ItemSource
 * operations scan $list.
 */
public abstract class ItemCollection implements Iterable, OrderedCollection, PackageItemSource
{
    public final ArrayList $list;
    
    public ItemCollection(final ArrayList $list) {
        this.$list = $list;
    }
    
    public abstract boolean containsItem(final ItemMetadata itemMetadata);
    
    public abstract MediaMetadata findItem(final ItemMetadata itemMetadata);
    
    public abstract boolean isEmpty();
    
    @Override
    public final boolean isAbsent(final ItemId itemId) {
        // An empty list reports every id as absent.
        if (!this.$list.isEmpty()) {
            final Iterator iterator = this.$list.iterator();
            while (iterator.hasNext()) {
                if (Equality.areEqual(((ItemHolderImpl)iterator.next()).itemId, itemId)) {
                    return false;
                }
            }
        }
        return true;
    }
    
    @Override
    public final void collectMatching(final ItemId itemId, final ArrayList list) {
        // Appends matches to the caller's list in list order, and duplicates are kept.
        for (final Object itemHolder : this.$list) {
            if (Equality.areEqual(((ItemHolderImpl)itemHolder).itemId, itemId)) {
                list.add(itemHolder);
            }
        }
    }
    
    @Override
    public final Collection asFlow(final ItemId itemId, final Function1 function1) {
        return Sequences.toList(new FilteringSequence(new MappingSequence(new IterableSequence(1, this.$list), DeclarationChecker.wrappedValue), true, new ItemIdPredicate(itemId, 1)));
    }
}
