package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's empty list (kotlin.collections.EmptyList) under its renamed class; n is the instance. */
public final class mw1 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final mw1 n = new mw1();

    private mw1() {}

    @Override
    public Object get(int index) {
        // Every index is out of range, 0 included; the message names the index asked for.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        // Size 0 makes AbstractList's iteration, equals and hashCode act as empty.
        return 0;
    }
}
