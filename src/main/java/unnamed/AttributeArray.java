/*
 * Holds values in a list indexed by id, padding it with nulls as it grows; size and iteration
 * count and return only the filled slots.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The attributes of a TypeAttributes by id (kotlin-reflect's ArrayMap): empty slots are null; size counts the filled ones. */
public final class AttributeArray implements Iterable {
    private final ArrayList slots = new ArrayList<>();

    public Object get(int id) {
        return id < slots.size() ? slots.get(id) : null;
    }

    void set(int id, Object value) {
        // Setting id 3 on an empty array pads it to [null, null, null, value], so size is then 1.
        while (slots.size() <= id) {
            slots.add(null);
        }
        slots.set(id, value);
    }

    public int size() {
        int count = 0;
        for (Object slot : slots) {
            if (slot != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Iterator iterator() {
        // The iterator walks a fresh copy, so removing through it leaves the slots unchanged.
        List filled = new ArrayList<>();
        for (Object slot : slots) {
            if (slot != null) {
                filled.add(slot);
            }
        }
        return filled.iterator();
    }
}
