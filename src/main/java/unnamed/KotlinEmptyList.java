/*
 * A read-only list with no elements, shared through the single field n: size always returns 0, and
 * get throws IndexOutOfBoundsException naming the requested index, such as 0 or -1.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's empty list (kotlin.collections.EmptyList) under its renamed class; n is the instance. */
public final class KotlinEmptyList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final KotlinEmptyList n = new KotlinEmptyList();

    private KotlinEmptyList() {}

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
