package unnamed;

import androidx.collection.ArrayMap;

/** Stand-in written from SceneTransitions: the running transitions by scene root, an androidx ArrayMap. */
public final class ArrayMapHolder extends ArrayMap {
    /**
     * capacity only presizes the map, which still grows past it.
     */
    public ArrayMapHolder(int capacity) {
        super(capacity);
    }
}
