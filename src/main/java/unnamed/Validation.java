package unnamed;

import org.jsoup.helper.Validate;

/** jsoup's Validate under the name FlowUtils2 calls. */
public final class Validation {
    private Validation() {
    }

    public static void requireNotEmpty(String value) {
        // Throws an IllegalArgumentException-type error for a null or empty string.
        Validate.notEmpty(value);
    }
}
