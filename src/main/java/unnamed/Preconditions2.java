package unnamed;

import com.google.common.base.Preconditions;

/** Guava's element index check under the name SwitchAdapter calls. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static int checkElementIndex(int index, int size) {
        // Throws IndexOutOfBoundsException unless 0 <= index < size, and IllegalArgumentException
        // for a negative size. Returns index.
        return Preconditions.checkElementIndex(index, size);
    }
}
