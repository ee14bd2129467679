package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's number parsing under the name the app's download code gives it. */
public final class NumberParsing {
    private NumberParsing() {}

    /** The text as a Long, or null when it is not a whole number in range. */
    public static Long toLongOrNull(String text) {
        // Also null for empty text, a lone sign, or a value beyond Long's range.
        return StringsKt.toLongOrNull(text);
    }
}
