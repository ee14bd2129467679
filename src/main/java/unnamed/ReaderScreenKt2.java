package unnamed;

import kotlin.Unit;

/**
 * The reader screen file's statics that its callers read: defaultCache, a lazy value that
 * ConnectionStateCollector reads and drops (no caller shows what it makes, so it makes nothing).
 */
public final class ReaderScreenKt2 {
    /**
     * Built once when the class loads; its value is Unit.
     */
    public static final Dispatcher2 defaultCache = new Dispatcher2(() -> Unit.INSTANCE);

    /**
     * Holds only statics; no instance is ever made.
     */
    private ReaderScreenKt2() {
    }

    /** material3's default top app bar colours (the reader's top bar). */
    public static androidx.compose.material3.TopAppBarColors j(androidx.compose.runtime.Composer composer) {
        return androidx.compose.material3.TopAppBarDefaults.INSTANCE.topAppBarColors(composer, 6);
    }

    /** A book's format as a label (EPUB, PDF), in the primary colour while the flag is on (ScreenLambda case 5). */
    public static void e(EbookFormat format, int flags, androidx.compose.runtime.Composer composer, boolean highlighted) {
        // Only the highlighted label takes the theme's primary colour. Otherwise the fixed value
        // 16L is passed as the colour.
        long color = highlighted ? ColorRoles.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)) : 16L;
        Text.render(format.name, androidx.compose.ui.Modifier.Companion, color, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null,
                composer, 0, 0, highlighted ? 0x3FFFA : 0x3FFFE);
    }
}
