/*
 * Stores ints in an array that starts with 16 slots and doubles when it is full. b counts the
 * stored values, and the slots from index b on are spare room.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of ints (androidx.collection's MutableIntList) under its shrunk names: a add, c get, b the size. */
public final class GrowableIntList {
    public int[] content = new int[16];
    public int b;

    public void a(int value) {
        if (b == content.length) {
            // The array only grows when b reaches its length. For example, the 17th add copies 16
            // slots into a new array of 32.
            content = Arrays.copyOf(content, b * 2);
        }
        content[b++] = value;
    }

    public int c(int index) {
        // An index at b or above throws, even when the array has a spare slot there.
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return content[index];
    }
}
