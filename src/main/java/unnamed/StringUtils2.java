package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin-stdlib string helpers. */
public final class StringUtils2 {
    private StringUtils2() {}

    public static String takeFirst(int n, String text) {
        // A negative n throws IllegalArgumentException; an n past the end gives the whole text.
        return StringsKt.take(text, n);
    }

    /** The part of text before the last delimiter, or missing when text has no delimiter. */
    public static String substringBeforeLast(char delimiter, String text, String missing) {
        // missing is returned as given when the delimiter is absent.
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    /** The part of text after the last delimiter, or missing when text has no delimiter. */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** The lines of text, split at "\r\n", "\n" or "\r". */
    public static List lines(String text) {
        return StringsKt.lines(text);
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
    /** The part of text before the first delimiter, or the whole text without one. */
    public static String before(String text, char delimiter) {
        // Passing text as the missing value gives the whole text when the delimiter is absent.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** The part of text after the first delimiter, or missing when text has no delimiter. */
    public static String after(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** text without the given character repeated at its end. */
    public static String trimTrailing(String text, char trailing) {
        int end = text.length();
        // Stops at 0, so a text made only of the trailing character becomes empty. For example,
        // "a//" with '/' gives "a".
        while (end > 0 && text.charAt(end - 1) == trailing) {
            end--;
        }
        return text.substring(0, end);
    }

    /** The prefix followed by the number, e.g. "Chapter " and 3 give "Chapter 3" (ChapterWeightsLoader). */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }

    /**
     * kotlin.text's split by string delimiters in the shrunk form of its defaults method (mask 6:
     * ignoreCase false and no limit, the only form that the files call).
     */
    public static List split(String text, String[] delimiters, int mask) {
        // Whatever mask holds, ignoreCase is false and the limit is 0, meaning no limit.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's isNullOrBlank. */
    public static boolean isNullOrBlank(String text) {
        // Checks null first, so isBlank is never handed null.
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's trim: without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** Kotlin's contains(char). */
    public static boolean containsChar(String text, char c) {
        // Same result as Kotlin's contains with ignoreCase false.
        return text.indexOf(c) >= 0;
    }

    /** Kotlin's split on characters (no limit). */
    public static List split(String text, char[] delimiters) {
        // Limit 0 means no limit, and adjacent delimiters give empty strings. For example, "a,,b"
        // split on ',' gives "a", "" and "b".
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's dropLast: the text without its last {@code n} characters. */
    public static String dropLast(int n, String text) {
        // A negative n throws IllegalArgumentException; an n past the length gives an empty
        // string.
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /** isBlank under the shrunk name (the connect button's check). */
    public static boolean b0(String text) {
        return isBlank(text);
    }
}
