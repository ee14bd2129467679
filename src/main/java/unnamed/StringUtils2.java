package unnamed;

import kotlin.text.StringsKt;

/** Kotlin-stdlib string helpers. */
public final class StringUtils2 {
    private StringUtils2() {}

    public static String takeFirst(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** The part of text before the last delimiter, or missing when text has no delimiter. */
    public static String substringBeforeLast(char delimiter, String text, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }
}
