/*
 * Answers the multiset views by walking the first size slots of the table's parallel keys and
 * values arrays, where values[i] is the count of keys[i].
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A CountedSet over a CountTable, in the order its elements were first added. */
public final class ArrayCountedSet extends CountedSet {
    public static final ArrayCountedSet EMPTY = new ArrayCountedSet(new CountTable());

    public final CountTable contents;

    public ArrayCountedSet(CountTable contents) {
        this.contents = contents;
    }

    @Override
    public Set elementSet() {
        return new ElementSet(contents);
    }

    @Override
    public Set entrySet() {
        Set<CountEntry> entries = new LinkedHashSet<>();
        for (int i = 0; i < contents.size; i++) {
            entries.add(new CountEntry(contents.keys[i], contents.values[i]));
        }
        return entries;
    }

    @Override
    public Iterator<Object> iterator() {
        // A snapshot: keys [a, b] with counts [2, 1] yield a, a, b, and changes made to the table
        // after this call are not seen.
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < contents.size; i++) {
            for (int n = 0; n < contents.values[i]; n++) {
                all.add(contents.keys[i]);
            }
        }
        return all.iterator();
    }

    @Override
    public int size() {
        // Counts, not distinct keys: for that same table size() is 3 while contents.size is 2.
        int total = 0;
        for (int i = 0; i < contents.size; i++) {
            total += contents.values[i];
        }
        return total;
    }
}
