package unnamed;

import kotlin.text.StringsKt;

/** Kotlin-stdlib substring helpers whose missing-delimiter value is the text itself. */
public final class Substrings {
    private Substrings() {}

    /** The part of text before the first delimiter, or the whole text when it has none. */
    public static String substringBefore(String text, char delimiter) {
        // The third argument is the result when the delimiter is missing. For example, "a.b.c"
        // gives "a", and "abc" gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part of text after the last delimiter, or the whole text when it has none. */
    public static String substringAfterLast(String text, char delimiter) {
        // For example, "a.b.c" gives "c", and "abc" gives "abc".
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
