/*
 * Names palette values as static long constants. Most are read straight from PaletteTokens. The
 * rest copy another field declared earlier in this class, so each of those always equals its
 * source. The class holds nothing but these static fields.
 */
package unnamed;

public abstract class ColorPalette {

    public static final long background = PaletteTokens.background;
    public static final long foreground = PaletteTokens.foreground;
    public static final long surface = PaletteTokens.surface;
    public static final long primary = PaletteTokens.primary;
    public static final long secondary = PaletteTokens.secondary;
    public static final long tertiary = PaletteTokens.tertiary;
    /**
     * Aliases must stay below the field they copy. An alias moved above its source reads that
     * field before it is initialised and gets 0, unless the source is a compile-time constant.
     */
    public static final long outline = ColorPalette.tertiary;
    public static final long error = PaletteTokens.error;
    public static final long inverse = PaletteTokens.inverse;
    public static final long onPrimary = PaletteTokens.onPrimary;
    public static final long onSecondary = PaletteTokens.onSecondary;
    public static final long onTertiary = PaletteTokens.onTertiary;
    public static final long onBackground = PaletteTokens.onBackground;
    public static final long onSurface = PaletteTokens.onSurface;
    public static final long onError = PaletteTokens.onError;
    public static final long surfaceVariant = PaletteTokens.surfaceVariant;
    public static final long scrim = PaletteTokens.scrim;
    /**
     * This is an alias of an alias: shadow equals outline, which equals tertiary, so all three
     * hold the PaletteTokens.tertiary value.
     */
    public static final long shadow = ColorPalette.outline;
    public static final long hover = PaletteTokens.hover;
    public static final long pressed = PaletteTokens.pressed;
    public static final long focus = PaletteTokens.focus;
    public static final long disabled = PaletteTokens.disabled;
    public static final long selected = PaletteTokens.selected;
    public static final long container = PaletteTokens.container;
    public static final long onContainer = PaletteTokens.onContainer;
    public static final long muted = PaletteTokens.muted;
    /**
     * Aliases such as this one copy from this class rather than from PaletteTokens, so changing
     * the source field here changes every alias that follows it.
     */
    public static final long highlight = ColorPalette.onBackground;
    public static final long link = ColorPalette.onSecondary;
    public static final long accent = ColorPalette.muted;
    public static final long divider = PaletteTokens.divider;
    public static final long ripple = PaletteTokens.ripple;
    public static final long placeholder = ColorPalette.scrim;
    public static final long overlay = ColorPalette.onError;
    public static final long tint = ColorPalette.ripple;
    public static final long glow = ColorPalette.background;
    public static final long border = PaletteTokens.border;
    public static final long chip = PaletteTokens.chip;
    public static final long badge = PaletteTokens.badge;
    public static final long track = PaletteTokens.track;
    public static final long thumb = PaletteTokens.thumb;
    public static final long knob = PaletteTokens.knob;
    /**
     * indicator follows glow, which follows background, so it ends up holding
     * PaletteTokens.background.
     */
    public static final long indicator = ColorPalette.glow;
    public static final long caption = ColorPalette.onContainer;
    public static final long emphasis = PaletteTokens.emphasis;
    public static final long strong = ColorPalette.selected;
    public static final long faint = ColorPalette.focus;
    public static final long vivid = ColorPalette.emphasis;
}
