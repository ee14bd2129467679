package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in written from its caller (SwitchLambda case 26): synthesizes bold and italic (Compose's
 * FontSynthesis: bit 1 weight, bit 2 style) when the loaded font lacks what was asked.
 */
public final class SynthesisHelper {
    private SynthesisHelper() {}

    public static Object synthesize(int synthesis, Object typeface, FontSpec font, FontWeightSpec weight, int style) {
        // Anything that is not a platform Typeface is returned unchanged.
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        // Bold needs three things: bit 1 set, a request of at least 600, and a font lighter than
        // 600.
        boolean bold = (synthesis & 1) != 0 && weight.weight >= 600 && font.weight.weight < 600;
        boolean italic = (synthesis & 2) != 0 && style == 1 && font.style != 1;
        if (!bold && !italic) {
            return typeface;
        }
        // When only italic is synthesized, the font's own weight is kept.
        return Typeface.create((Typeface) typeface, bold ? weight.weight : font.weight.weight, italic || font.style == 1);
    }
}
