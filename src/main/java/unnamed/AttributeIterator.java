/*
 * Wraps the iterator of the list's jsoup attributes and creates a new AttributeEntry for each
 * attribute it returns.
 */
package unnamed;

import java.util.Iterator;
import org.jsoup.nodes.Attribute;

/** Iterates an element's attributes as AttributeEntries; remove takes the last one out. */
public final class AttributeIterator implements Iterator {
    private final AttributeList list;
    private final Iterator<Attribute> iterator;

    public AttributeIterator(AttributeList list) {
        this.list = list;
        this.iterator = list.attributes.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return new AttributeEntry(iterator.next());
    }

    @Override
    public void remove() {
        iterator.remove();
        // The list's cached count is refreshed after removal so it matches the attributes again.
        list.size = list.attributes.size();
    }
}
