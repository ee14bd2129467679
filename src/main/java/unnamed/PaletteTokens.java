package unnamed;

/**
 * Written from ColorPalette, a copy of material3's colour tokens whose palette entries carry the
 * names that ColorPalette reads: each is a packed sRGB Compose colour (the ARGB in the high 32
 * bits), taken from Material 3's baseline light scheme for the role its name says (foreground and
 * disabled the on-surface colour, muted on-surface-variant, container and onContainer the primary
 * container pair, inverse the inverse surface, divider outline-variant, border and thumb outline,
 * track and chip surface containers, selected the secondary container, badge the error colour,
 * hover, pressed, focus, ripple, knob and emphasis the primary colour).
 */
public final class PaletteTokens {
    private PaletteTokens() {}

    /**
     * Puts the ARGB in the high 32 bits and leaves the low 32 at zero, the sRGB colour-space id in
     * Compose's packing.
     */
    private static long color(long argb) {
        // 0xFF6750A4L becomes 0xFF6750A400000000L. Bits above 32 shift out and are lost.
        return argb << 32;
    }

    public static final long background = color(0xFFFEF7FFL);
    public static final long foreground = color(0xFF1D1B20L);
    public static final long surface = color(0xFFFEF7FFL);
    public static final long primary = color(0xFF6750A4L);
    public static final long secondary = color(0xFF625B71L);
    public static final long tertiary = color(0xFF7D5260L);
    public static final long error = color(0xFFB3261EL);
    public static final long inverse = color(0xFF322F35L);
    public static final long onPrimary = color(0xFFFFFFFFL);
    public static final long onSecondary = color(0xFFFFFFFFL);
    public static final long onTertiary = color(0xFFFFFFFFL);
    public static final long onBackground = color(0xFF1D1B20L);
    public static final long onSurface = color(0xFF1D1B20L);
    public static final long onError = color(0xFFFFFFFFL);
    public static final long surfaceVariant = color(0xFFE7E0ECL);
    public static final long scrim = color(0xFF000000L);
    /**
     * hover through emphasis repeat primary's value as separate constants, so changing primary
     * does not change them.
     */
    public static final long hover = color(0xFF6750A4L);
    public static final long pressed = color(0xFF6750A4L);
    public static final long focus = color(0xFF6750A4L);
    public static final long disabled = color(0xFF1D1B20L);
    public static final long selected = color(0xFFE8DEF8L);
    public static final long container = color(0xFFEADDFFL);
    public static final long onContainer = color(0xFF21005DL);
    public static final long muted = color(0xFF49454FL);
    public static final long divider = color(0xFFCAC4D0L);
    public static final long ripple = color(0xFF6750A4L);
    public static final long border = color(0xFF79747EL);
    public static final long chip = color(0xFFF7F2FAL);
    public static final long badge = color(0xFFB3261EL);
    public static final long track = color(0xFFE6E0E9L);
    public static final long thumb = color(0xFF79747EL);
    public static final long knob = color(0xFF6750A4L);
    public static final long emphasis = color(0xFF6750A4L);
}
