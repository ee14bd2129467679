package unnamed;

import kotlin.jvm.functions.Function3;

/** App pieces under the merged name its callers give them (other members are in no file yet). */
public final class FontProviderLoader {
    /** Tink's empty output prefix (CryptoFormat.RAW_PREFIX), as KeysetHybridCipher reads it here. */
    public static final byte[] emptyPrefix = new byte[0];

    private FontProviderLoader() {}

    /** kotlin.collections' mapCapacity: a hash map's initial capacity for that many entries. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The label of the button that closes a dialog (ComposeLambdaDispatcher kind 1). */
    public static final Function3 buttonContent = new ButtonLabel("Close");

    /**
     * The message shown in place of an empty list (ComposableLambda's "No downloaded books"): the
     * text across the width with padding, in the body style and the muted content colour.
     */
    public static void emptyMessage(String message, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1553064263);
        androidx.compose.ui.Modifier modifier = Paddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 16.0f, 24.0f);
        s37.b(message, modifier, ((ss0) composer.consume(us0.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((oi7) composer.consume(qi7.a)).k, composer, changed & 14, 0, 131064);
        composer.endReplaceGroup();
    }

    /** kotlin-reflect's ClassId.fromString: a class id from its qualified name. */
    public static Font createFont(String qualifiedName, boolean isLocal) {
        return new Font(qualifiedName, isLocal);
    }

    /** Kotlin's Double.roundToInt: NaN is refused. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** A hash map's capacity for that many entries (kotlin.collections' mapCapacity). */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** Kotlin's List<Pair>.toMap: the pairs' first values to their second, in order. */
    public static java.util.Map toMap(java.util.ArrayList pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((Pair2) pair).first, ((Pair2) pair).second);
        }
        return map;
    }
}
