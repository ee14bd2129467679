/*
 * Gathers unrelated static helpers behind one class. They include a composable forwarder for book
 * actions, composable rows for storage and empty lists, number and size formatting, map building,
 * and emoji font provider lookup. The composables take a Composer and changed bits, as Compose's
 * calling form requires, and must run during composition. The rest are plain functions with no
 * shared state beyond the two constant fields.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** App pieces under the merged name its callers give them (other members are in no file yet). */
public final class FontProviderLoader {
    /** The book detail's actions (ContentBuilder restarts it), drawn by BookActions. */
    public static void SpinnerLambda(ValueHolder book, boolean downloaded, OpenState ebookState, boolean onToRead, boolean audiobookDownloaded,
            OpenState readAloudState, OpenState audiobookState, kotlin.jvm.functions.Function1 onRead, kotlin.jvm.functions.Function1 onListen,
            kotlin.jvm.functions.Function0 onEbook, kotlin.jvm.functions.Function0 onToReadToggle, kotlin.jvm.functions.Function0 onFinished,
            kotlin.jvm.functions.Function0 onUnfinished, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onDownloadReadaloud,
            kotlin.jvm.functions.Function0 onRemoveReadaloud, kotlin.jvm.functions.Function0 onDownloadAudiobook, kotlin.jvm.functions.Function0 onRemoveAudiobook,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Passes every argument through in order, including both changed words, so the callee's
        // skipping sees the same state as this caller.
        BookActions.draw(book, downloaded, ebookState, onToRead, audiobookDownloaded, readAloudState, audiobookState, onRead, onListen, onEbook,
                onToReadToggle, onFinished, onUnfinished, onRetry, onDownloadReadaloud, onRemoveReadaloud, onDownloadAudiobook,
                onRemoveAudiobook, composer, changed, changed1);
    }

    /** Tink's empty output prefix (CryptoFormat.RAW_PREFIX), as KeysetHybridCipher reads it here. */
    public static final byte[] emptyPrefix = new byte[0];

    private FontProviderLoader() {}

    /** kotlin.collections' mapCapacity: a hash map's initial capacity for that many entries. */
    public static int mapCapacity(int expectedSize) {
        // Returns a capacity above the entry count, so that many entries fit without the map
        // resizing.
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    /** The label of the button that closes a dialog (ComposeLambdaDispatcher kind 1). */
    public static final Function3 buttonContent = new ButtonLabel("Close");

    /**
     * The message shown in place of an empty list (ComposableLambda's "No downloaded books"): the
     * text across the width with padding, in the body style and the muted content colour.
     */
    public static void emptyMessage(String message, androidx.compose.runtime.Composer composer, int changed) {
        // The group opened here is closed by endReplaceGroup below; no path returns between them.
        composer.startReplaceGroup(-1553064263);
        // Fills the full width before padding, so the padding sits inside that width.
        androidx.compose.ui.Modifier modifier = Paddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 16.0f, 24.0f);
        // Colour and text style come from composition locals read here, so a change to either
        // recomposes the message.
        s37.b(message, modifier, ((PackedSchemeColors) composer.consume(PackedColorsLocal.a)).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composer.consume(TypographyStyleLocal.a)).k, composer, changed & 14, 0, 131064);
        composer.endReplaceGroup();
    }

    /** kotlin-reflect's ClassId.fromString: a class id from its qualified name. */
    public static Font createFont(String qualifiedName, boolean isLocal) {
        return new Font(qualifiedName, isLocal);
    }

    /** Kotlin's Double.roundToInt: NaN is refused. */
    public static int roundToInt(double value) {
        // NaN is rejected first because it would otherwise fall through to Math.round and silently
        // give 0.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values outside int range clamp to its ends instead of overflowing. Inside the range,
        // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE
                : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** A hash map's capacity for that many entries (kotlin.collections' mapCapacity). */
    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** Kotlin's List<Pair>.toMap: the pairs' first values to their second, in order. */
    public static java.util.Map toMap(java.util.ArrayList pairs) {
        // A LinkedHashMap keeps the pairs' order; a repeated first value keeps its first position
        // but takes the later second value.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            // Every element must be a Pair2, or the cast throws ClassCastException.
            map.put(((Pair2) pair).first, ((Pair2) pair).second);
        }
        return map;
    }

    /** A size in bytes as the storage rows show it: B, KB, MB or GB with one decimal (ScreenLambda cases 3 and 4). */
    public static String L(long bytes) {
        // Anything under 1024, negatives included, is shown as whole bytes, for example 512 gives
        // "512 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        // The loop stops at GB even for larger sizes: 1536 bytes gives "1.5 KB", while 2^41 bytes
        // gives "2048.0 GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The US locale fixes the decimal point as a dot whatever the device locale is.
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /**
     * A storage row (ScreenLambda cases 3 and 4): its title, the size below it when known, and a text
     * button with the action's label when there is something to remove.
     */
    public static void y(String title, String size, String actionLabel, NoArgFunction action, androidx.compose.runtime.Composer composer, int changed) {
        // Each content lambda returns Unit.INSTANCE because Java must supply the Function3 result;
        // the size line and the button are left out entirely when their values are null.
        androidx.compose.foundation.layout.RowKt.Row(androidx.compose.ui.Modifier.Companion, null, null, (kotlin.jvm.functions.Function3) (row, c, ch) -> {
            androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) c;
            androidx.compose.foundation.layout.ColumnKt.Column(androidx.compose.ui.Modifier.Companion, null, null, (kotlin.jvm.functions.Function3) (column, c2, ch2) -> {
                Text.render(title, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, (androidx.compose.runtime.Composer) c2, 0, 0, 0x3FFFE);
                if (size != null) {
                    Text.render(size, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, (androidx.compose.runtime.Composer) c2, 0, 0, 0x3FFFE);
                }
                return kotlin.Unit.INSTANCE;
            }, rowComposer, 0, 7);
            // action is wired only to the button, so with no label it is never invoked.
            if (actionLabel != null) {
                androidx.compose.material3.ButtonKt.TextButton(action, null, true, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) (button, c3, ch3) -> {
                    Text.render(actionLabel, androidx.compose.ui.Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, (androidx.compose.runtime.Composer) c3, 0, 0, 0x3FFFE);
                    return kotlin.Unit.INSTANCE;
                }, rowComposer, 0, 510);
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 7);
    }

    /** EmojiCompat's default font request config (DefaultEmojiCompatConfig.create), or null when no font provider is installed. */
    public static FontProviderResult loadProvider(android.content.Context context) {
        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
        // A found config is wrapped twice, first in a FontProviderState, then in the result.
        return config == null ? null : new FontProviderResult(new FontProviderState(config));
    }
}
