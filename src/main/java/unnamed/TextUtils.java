package unnamed;

import org.jsoup.internal.Normalizer;

/**
 * jsoup's name normalizing (lower case, trimmed) under the name that MappingFunction calls.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static String normalize(String text) {
        // Delegates unchanged, so its behaviour on null text is jsoup's.
        return Normalizer.normalize(text);
    }
}
