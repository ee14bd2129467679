package unnamed;

import kotlin.text.StringsKt;

/** Kotlin-stdlib string helpers. */
public final class StringUtils2 {
    private StringUtils2() {}

    public static String takeFirst(int n, String text) {
        return StringsKt.take(text, n);
    }
}
