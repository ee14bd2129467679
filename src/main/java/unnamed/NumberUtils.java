package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's endsWith under the name that ChapterNavigator calls. */
public final class NumberUtils {
    private NumberUtils() {}

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // With ignoreCase true, the suffix matches regardless of letter case.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** a followed by b, as a two-part string template joins them. */
    public static String combine(String a, String b) {
        // A null argument joins as the text "null", as Java string concatenation does.
        return a + b;
    }
}
