/*
 * Holds one static precondition check forwarding to media3's Assertions; the private constructor
 * blocks instances.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

/** Argument checks (media3's Assertions). */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** Throws IllegalArgumentException when the condition is false. */
    public static void n(boolean condition) {
        Assertions.checkArgument(condition);
    }
}
