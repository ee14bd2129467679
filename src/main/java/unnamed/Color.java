package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** compose-ui's colors as packed longs (Color's value) under the name the icon builders read. */
public final class Color {
    private Color() {
    }

    /**
     * 0xFF000000 is opaque black: alpha FF, with red, green and blue all 00.
     */
    public static final long black = ColorKt.Color(0xFF000000);

    /** The same black under the name NowPlayingContent reads. */
    public static final long Black = black;

    /** The same black, an icon path's default fill, under the name ComposableLambdaSwitch reads. */
    public static final long defaultFill = black;

    /** Two packed colours are the same colour (compose's Color equality on its value). */
    public static boolean equal(long first, long second) {
        // This compares the packed values, so the same colour stored in different colour spaces is
        // not equal.
        return first == second;
    }

    /** A value that SpringSpecHolder.hashCode reads from Color's companion and does not use. */
    public static final int defaultCode = 0;

    /** A packed colour's components in its own colour space (Color.red, green, blue, alpha). */
    public static float red(long color) {
        // Read in the colour's own space, with no conversion to sRGB.
        return ColorPacking.red(color);
    }

    public static float green(long color) {
        return ColorPacking.green(color);
    }

    public static float blue(long color) {
        return ColorPacking.blue(color);
    }

    public static float alpha(long color) {
        return ColorPacking.alpha(color);
    }
}
