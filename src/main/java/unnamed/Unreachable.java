package unnamed;

/** Throw helpers that the shrinker split out of their callers; each call throws. */
public final class Unreachable {
    private Unreachable() {}

    /** Throws IllegalStateException with the message followed by the value. */
    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }

    /** Throws IllegalStateException with the message, the value and the rest of the message (BuiltInsLookup's missing class). */
    public static void fail(String message, Object value, String rest) {
        throw new IllegalStateException(message + value + rest);
    }

    /** Throws NoSuchElementException, as an iterator's next does past the end. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Throws NoSuchElementException, as maxOf does over an empty collection (ChapterWeightsLoader). */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }
}
