/*
 * A live set view over a count table's distinct keys; it keeps no copy and reads the table's keys
 * and size on each call.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

/** The distinct elements of an ArrayCountedSet. */
public final class ElementSet extends AbstractSet<Object> {
    private final CountTable table;

    public ElementSet(CountTable table) {
        this.table = table;
    }

    @Override
    public Iterator<Object> iterator() {
        // Only the first size slots of keys hold elements.
        return Arrays.asList(table.keys).subList(0, table.size).iterator();
    }

    @Override
    public int size() {
        return table.size;
    }
}
