/*
 * A linked list running from mStart to mTail whose iterators are each recorded in a weak map, so
 * live iterators can be found while unreferenced ones are released by the garbage collector.
 * equals, hashCode and toString each walk the list through iterator(), so every call registers one
 * more EntryIterator. Elements are treated as Map.Entry values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableList implements Iterable
{
    /**
     * Iterators are weak keys and are dropped once nothing else holds them; the Boolean value is
     * only a placeholder.
     */
    public final WeakHashMap<Iterator, Boolean> mIterators;
    public int mSize;
    public ListEntry mStart;
    public ListEntry mTail;
    
    public SafeIterableList() {
        this.mIterators = new WeakHashMap<Iterator, Boolean>();
        this.mSize = 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SafeIterableList)) {
            return false;
        }
        final SafeIterableList list = (SafeIterableList)o;
        // Comparing sizes first avoids walking lists of different lengths.
        if (this.mSize != list.mSize) {
            return false;
        }
        final EntryIterator iterator = (EntryIterator)this.iterator();
        final EntryIterator otherIterator = (EntryIterator)list.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            final Object next = otherIterator.next();
            // The null checks keep a null entry from causing a NullPointerException and require
            // both sides to be null to match.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Both iterators must be exhausted for the lists to be equal.
        return !iterator.hasNext() && !otherIterator.hasNext();
    }
    
    @Override
    public final int hashCode() {
        final EntryIterator iterator = (EntryIterator)this.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            // Summing entry hashes makes the result independent of order, and overflow wraps
            // silently in int arithmetic.
            n += ((Map.Entry)iterator.next()).hashCode();
        }
        return n;
    }
    
    @Override
    public final Iterator iterator() {
        final EntryIterator iterator = new EntryIterator(this.mStart, this.mTail, 0);
        this.mIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output looks like "[a=1, b=2]", and an empty list gives "[]".
        sb.append("[");
        final EntryIterator iterator = (EntryIterator)this.iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry)iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
