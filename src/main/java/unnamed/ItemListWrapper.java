package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/** The app's immutable, null-free, random-access list base (a renamed Guava ImmutableList). */
public abstract class ItemListWrapper extends AbstractList implements RandomAccess {

    protected ItemListWrapper() {
    }

    /**
     * Returns an immutable list with the elements in iteration order. An ItemListWrapper that is not
     * a partial view is returned as is; anything else is copied. Throws NullPointerException on a
     * null element.
     */
    public static ItemListWrapper wrap(Iterable elements) {
        if (elements instanceof ItemListWrapper && !((ItemListWrapper) elements).isPartialView()) {
            return (ItemListWrapper) elements;
        }
        Object[] array;
        if (elements instanceof Collection) {
            array = ((Collection) elements).toArray();
        } else {
            java.util.ArrayList copy = new java.util.ArrayList();
            for (Object element : elements) {
                copy.add(element);
            }
            array = copy.toArray();
        }
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new ArrayItemList(array);
    }

    /** Whether this list is a view sharing storage with a larger structure (wrap then copies it). */
    public abstract boolean isPartialView();

    /** Array-backed implementation used by wrap. */
    private static final class ArrayItemList extends ItemListWrapper {
        private final Object[] elements;

        ArrayItemList(Object[] elements) {
            this.elements = elements;
        }

        @Override
        public Object get(int index) {
            return elements[index];
        }

        @Override
        public int size() {
            return elements.length;
        }

        @Override
        public boolean isPartialView() {
            return false;
        }
    }
}
