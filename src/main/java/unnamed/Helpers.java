package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;

/**
 * material3's TextButton under the name its callers give it. Its callers leave shape, colors,
 * elevation, border, padding and interaction source to their defaults (the $default bits say so),
 * and pass three placeholders where the first commit's copy kept them. Also kotlinx-datetime's
 * format-builder steps under the names the files' format lambdas call (alternativeParsing,
 * optional, char), handing on to the library's public builder; each step lambda gets the
 * {@link FormatBuilder} over the library's builder of its branch.
 */
public final class Helpers {
    private Helpers() {}

    /**
     * Each alternative and the primary are wrapped the same way, so every branch's step sees a
     * FormatBuilder over its own library builder.
     */
    public static void alternativeParsing(FormatBuilder builder, Function1[] alternatives, Function1 primary) {
        Function1[] steps = new Function1[alternatives.length];
        for (int i = 0; i < alternatives.length; i++) {
            steps[i] = onBuilder(alternatives[i]);
        }
        DateTimeFormatBuilderKt.alternativeParsing(builder.target, steps, onBuilder(primary));
    }

    /**
     * ifZero is the text the library prints when every field in the optional section is zero.
     */
    public static void optional(FormatBuilder builder, String ifZero, Function1 step) {
        DateTimeFormatBuilderKt.optional(builder.target, ifZero, onBuilder(step));
    }

    /**
     * The cast throws ClassCastException unless the appender is a FormatBuilder.
     */
    public static void appendChar(StructureAppender builder, char c) {
        ((FormatBuilder) builder).appendLiteral(String.valueOf(c));
    }

    private static Function1 onBuilder(Function1 step) {
        return target -> {
            // Each branch's builder must have date-time components, or this cast throws.
            step.invoke(new FormatBuilder((DateTimeFormatBuilder.WithDateTimeComponents) target));
            // A Kotlin Function1 has to return a value, so Unit.INSTANCE is returned.
            return Unit.INSTANCE;
        };
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object first, Object second, Object third, Function3 content, Composer composer, int changed, int defaults) {
        // first, second and third are not passed on. The six nulls fill shape through interaction
        // source, which the defaults bits mark for their defaults.
        ButtonKt.TextButton(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, changed, defaults);
    }

    /** setCompositeKeyHash: a node's key hash setter and its per-pass step, as the player screen's rows call them. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer sameComposer,
            KeyHashSetter applier) {
        // The key hash is set on the node before the per-pass step runs.
        Nodes.set(setter, composer, keyHash);
        Nodes.applyHash(sameComposer, applier);
    }

    /** The key of a codec-specific-data buffer in a MediaFormat ("csd-0", "csd-1", ...). */
    public static String indexedKey(int index, String suffix) {
        // Example: index 1 with an empty suffix gives "csd-1".
        return "csd-" + index + suffix;
    }

    /** Kotlin's index messages: prefix, first value, middle, second value. */
    public static String formatTwoInts(int first, int second, String prefix, String middle) {
        // Example: prefix "a", 1, middle "b", 2 give "a1b2".
        return prefix + first + middle + second;
    }

    /** Kotlin's range message up to its last label; the size is appended by the thrower. */
    public static String formatRange(String fromLabel, int from, String toLabel, int to, String sizeLabel) {
        // Example: "f", 1, "t", 2, "s" give "f1t2s".
        return fromLabel + from + toLabel + to + sizeLabel;
    }

    /** The binding's adapter, held. */
    public static Holder unwrap(Binding binding) {
        // The adapter is held as the binding has it at this call.
        return new Holder(binding.adapter);
    }

    /** The value an accessor reads, held. */
    public static Holder unwrapAccessor(Accessor accessor) {
        // The accessor is read once, here, and later changes are not seen.
        return new Holder(accessor.getValue());
    }
}
