/*
 * Growable object list that can be written at any index. set doubles the backing array until the
 * index fits, and count tracks how many slots went from null to filled. get and iterator hand the
 * work to px.d0 and jx.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ObjectArrayList extends hx {
    public Object[] elements;
    public int count;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final void set(int i, nu value) {
        Object[] elements = this.elements;
        // Growth doubles the length until it passes i; for example, length 4 and i = 9 gives 8,
        // then 16, and the array is copied to 16 slots with the new ones null.
        if (elements.length <= i) {
            int length = elements.length;
            do {
                length *= 2;
            } while (length <= i);
            this.elements = Arrays.copyOf(this.elements, length);
        }
        Object[] current = this.elements;
        // count rises only when a null slot is written, so overwriting a stored value leaves it
        // unchanged; size reports count, not the array length.
        if (current[i] == null) {
            this.count++;
        }
        current[i] = value;
    }

    @Override
    public final Object get(int i) {
        return px.d0(i, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return new jx(this);
    }
}
