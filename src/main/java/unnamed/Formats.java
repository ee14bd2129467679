package unnamed;

import com.google.common.base.Strings;

/** Guava's Strings.lenientFormat (each %s replaced by the next argument) under the name its callers call. */
public final class Formats {
    private Formats() {
    }

    public static String lenientFormat(String template, Object... args) {
        // Spare arguments are appended in square brackets instead of throwing.
        return Strings.lenientFormat(template, args);
    }
}
