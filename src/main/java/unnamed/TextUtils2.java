package unnamed;

/** Kotlin's `text ?: default` in the form ChapterNavigator calls it. */
public final class TextUtils2 {
    private TextUtils2() {}

    public static String withDefault(String text, String fallback) {
        // Only null falls back; an empty string is returned as it is.
        return text == null ? fallback : text;
    }
}
