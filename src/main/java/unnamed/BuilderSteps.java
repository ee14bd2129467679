/*
 * Small static helpers that finish generated toString chains, plus one Compose node step.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** String building steps of generated toString methods. */
public final class BuilderSteps {
    private BuilderSteps() {}

    /** Appends the value and then the suffix to the builder, and returns the built text. */
    public static String k(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the value and then the suffix character to the builder, and returns the built text. */
    public static String q(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A layout node's compound key step: the key hash set through the setter (Updater.set), then
     * the node step applied (Updater.reconcile).
     */
    public static void u(int keyHash, Composer composer, Function2 setKeyHash, Composer composer2, Function1 step) {
        cy4.u(setKeyHash, composer, keyHash);
        cy4.t(composer2, step);
    }

    /** The three parts of a message joined (a text, a number, a text). */
    public static String m(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
