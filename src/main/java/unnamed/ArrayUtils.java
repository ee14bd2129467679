package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Kotlin-stdlib array copies (ArraysKt.copyInto) with their arguments in the order the callers
 * pass them.
 */
public final class ArrayUtils {
    /** The shared empty byte array (media3's Util.EMPTY_BYTE_ARRAY). */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ArrayUtils() {}

    /** copyInto(source, destination, destinationOffset, startIndex, endIndex). */
    public static int[] move(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // Returns destination. Throws when the range does not fit either array, for example
        // copying 0..4 to offset 2 of a 5-element destination.
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** The same as move, under the name MapKeySnapshotter calls. */
    public static int[] copyInto(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return move(destinationOffset, startIndex, endIndex, source, destination);
    }

    /**
     * copyInto with Kotlin's default arguments: bit 2 of defaults leaves destinationOffset at 0,
     * bit 4 leaves startIndex at 0; endIndex is always the end of source.
     */
    public static int[] copy(int destinationOffset, int startIndex, int defaults, int[] source, int[] destination) {
        // defaults follows Kotlin's default-argument mask: 6 copies from source start to
        // destination start.
        int offset = (defaults & 2) != 0 ? 0 : destinationOffset;
        int start = (defaults & 4) != 0 ? 0 : startIndex;
        // endIndex is never used. A 4-element source with start 1 always copies 3 elements.
        return ArraysKt.copyInto(source, destination, offset, start, source.length);
    }
}
