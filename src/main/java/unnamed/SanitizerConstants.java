/*
 * Shared constants: a regex matching one character that is neither a letter nor a digit, plus a
 * receiver name.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class SanitizerConstants {
    public static final Regex nonAlphanumericPattern = new Regex("[^\\p{L}\\p{Digit}]");
    public static final String contextReceiverName;

    static {
        contextReceiverName = "$context_receiver";
    }
}
