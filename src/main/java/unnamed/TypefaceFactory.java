package unnamed;

import android.graphics.Typeface;

/** Stand-in written from its caller (SwitchLambda case 26): the platform's typefaces by family, weight and style (handing on to android.graphics.Typeface). */
public final class TypefaceFactory {
    public Typeface createNamed(NamedGenericFamily family, FontWeightSpec weight, int style) {
        // Only style 1 is italic, and every other value is upright. The three-argument
        // Typeface.create needs API 28.
        return Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.weight, style == 1);
    }

    public Typeface createDefault(FontWeightSpec weight, int style) {
        // Same as createNamed, but over Typeface.DEFAULT instead of a named family.
        return Typeface.create(Typeface.DEFAULT, weight.weight, style == 1);
    }
}
