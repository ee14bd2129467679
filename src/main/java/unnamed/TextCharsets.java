package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Kotlin's Charsets under the name AppHelpers reads: the default is UTF-8. */
public final class TextCharsets {
    private TextCharsets() {
    }

    /**
     * Always UTF-8, whatever the platform's default charset is.
     */
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
