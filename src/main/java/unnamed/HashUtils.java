package unnamed;

/** Hash-chain steps and small string-building helpers. */
public final class HashUtils {
    /** A string template's end: the builder's text, then the value, then the closing character (PropertyGetter's "<get-name>"). */
    public static String q(StringBuilder builder, String value, char end) {
        // The value goes in after the builder's text and before end.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** A string template: the text, then the number. */
    public static String format(long value, String text) {
        // The number follows the text despite the parameter order: format(5, "n=") gives "n=5".
        return text + value;
    }

    private HashUtils() {}

    public static int mixFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The int step: (hash + value) * multiplier (HorizontalScrollLayoutModifier). */
    public static int combine(int value, int hash, int multiplier) {
        // Overflow wraps silently, e.g. (1 + 2) * 31 = 93.
        return (hash + value) * multiplier;
    }

    /** The float step under the name PaddingElement calls. */
    public static int mix(int hash, float value, int multiplier) {
        return mixFloat(hash, value, multiplier);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        // Integer.hashCode is the value itself, so this equals combine.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char end) {
        // The int is appended as decimal digits, end as a single character.
        return builder.append(value).append(end).toString();
    }

    public static StringBuilder startMessage(String prefix, int value, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** The name with the suffix appended (BundleDownloader's ".part" file). */
    public static String appendSuffix(String name, String suffix) {
        // Plain concatenation, e.g. "book" and ".part" give "book.part".
        return name + suffix;
    }

    /** A layout node's composite key hash: set on the node (Updater.set), then the per-pass step. */
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setKeyHash, androidx.compose.runtime.Composer composer2, NodeApplier applier) {
        // The key hash is set before the per-pass step runs.
        NodeUpdates.set(setKeyHash, composer, keyHash);
        NodeUpdates.apply(composer2, applier);
    }

    /** Sets a layout node's composite key hash and runs its per-pass step (the list screens' node setup). */
    public static void updateNode(int hash, androidx.compose.runtime.Composer composer, SetterKey setHash, androidx.compose.runtime.Composer composer2, InitKey setInit) {
        // Same order: the hash is set first, then the init step runs.
        ComposerUpdater.set(setHash, composer, hash);
        ComposerUpdater.init(composer2, setInit);
    }
}
