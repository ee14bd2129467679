/*
 * Indexes a LinkSource's three link lists by name. The constructor builds three insertion-ordered
 * maps once. The first groups all links accepted by keySelector into lists. The other two hold
 * named links and filtered links accepted by predicate, keeping one item per name. The get lookups
 * answer from these maps, while getKeys and getSecondaryKeys rescan the source on each call, so
 * they can differ from the maps if the source's lists change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class GroupedLinkIndex implements MemberIndex {
   public final LinkSource source;
   public final Function1 predicate;
   public final LinkFilter keySelector;
   public final LinkedHashMap itemsByKey;
   public final LinkedHashMap namesByKey;
   public final LinkedHashMap filteredByKey;

   public GroupedLinkIndex(LinkSource source, Function1 predicate) {
      this.source = source;
      this.predicate = predicate;
      this.keySelector = new LinkFilter(8, this);
      List allLinks = source.getLinks();
      ListIterable allIterable = new ListIterable(1, allLinks);
      // Only links that the sequence lets through under keySelector are grouped, and they are
      // visited in list order.
      FilteredSequence allSequence = new FilteredSequence(allIterable, true, this.keySelector);
      LinkedHashMap grouped = new LinkedHashMap();
      FilteredIterator allIterator = new FilteredIterator(allSequence);

      while(allIterator.hasNext()) {
         Object item = allIterator.next();
         LinkName name = ((LinkItem)item).getName();
         // Links sharing a name go into one list in encounter order, and that list is created on
         // the first such link.
         Object group = grouped.get(name);
         if (group == null) {
            group = new ArrayList();
            grouped.put(name, group);
         }

         ((List)group).add(item);
      }

      this.itemsByKey = grouped;
      List secondaryLinks = this.source.getNamedLinks();
      ListIterable secondaryIterable = new ListIterable(1, secondaryLinks);
      FilteredSequence secondarySequence = new FilteredSequence(secondaryIterable, true, this.predicate);
      LinkedHashMap named = new LinkedHashMap();
      FilteredIterator secondaryIterator = new FilteredIterator(secondarySequence);

      while(secondaryIterator.hasNext()) {
         Object item = secondaryIterator.next();
         // A later named link with the same name replaces the earlier one.
         named.put(((NamedLink)item).getName(), item);
      }

      this.namesByKey = named;
      ArrayList filteredLinks = this.source.getFilteredLinks();
      Function1 filter = this.predicate;
      ArrayList matching = new ArrayList();

      for (Object item : filteredLinks) {
         if ((Boolean)filter.invoke(item)) {
            matching.add(item);
         }
      }

      int capacity = FontProviderLoader.mapCapacity(CollectionUtils.collectionSizeOrDefault(matching, 10));
      // The map starts with room for at least 16 entries: if mapCapacity gives 4, 16 is used; if
      // it gives 40, 40 is used.
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap filtered = new LinkedHashMap(initialCapacity);

      for (Object item : matching) {
         // As above, a later filtered link with the same name wins.
         filtered.put(((FilteredLink)item).getName(), item);
      }

      this.filteredByKey = filtered;
   }

   @Override
   public final Set getKeys() {
      // Recomputed on every call from the source's current links, returning a new set each time.
      List allLinks = this.source.getLinks();
      FilteredSequence allSequence = new FilteredSequence(new ListIterable(1, allLinks), true, this.keySelector);
      LinkedHashSet keys = new LinkedHashSet();
      FilteredIterator allIterator = new FilteredIterator(allSequence);

      while(allIterator.hasNext()) {
         keys.add(((LinkItem)allIterator.next()).getName());
      }

      return keys;
   }

   @Override
   public final FilteredLink getByKey(LinkName name) {
      return (FilteredLink)this.filteredByKey.get(name);
   }

   @Override
   public final Collection getAllByKey(LinkName name) {
      // Returns the stored list itself for a known name, and EmptyList rather than null for an
      // unknown one.
      List items = (List)this.itemsByKey.get(name);
      if (items != null) {
         return items;
      }
      return EmptyList.INSTANCE;
   }

   @Override
   public final NamedLink getSingleByKey(LinkName name) {
      // Null when no named link had this name at construction.
      return (NamedLink)this.namesByKey.get(name);
   }

   @Override
   public final Set getFilteredKeys() {
      // A live key view of the map built at construction.
      return this.filteredByKey.keySet();
   }

   @Override
   public final Set getSecondaryKeys() {
      List secondaryLinks = this.source.getNamedLinks();
      FilteredSequence secondarySequence = new FilteredSequence(new ListIterable(1, secondaryLinks), true, this.predicate);
      LinkedHashSet keys = new LinkedHashSet();
      FilteredIterator secondaryIterator = new FilteredIterator(secondarySequence);

      while(secondaryIterator.hasNext()) {
         keys.add(((NamedLink)secondaryIterator.next()).getName());
      }

      return keys;
   }
}
