package unnamed;

/**
 * Applies one setting change to a base reading style and hands the new style to the callback; mode
 * picks which field is replaced.
 */
public final class TextStyleUpdater implements Function1 {

    public final int mode;
    public final Function1 callback;
    public final ki2 baseStyle;

    public TextStyleUpdater(Function1 callback, ki2 baseStyle, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.baseStyle = baseStyle;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.mode;
        Unit unit = Unit.a;
        Function1 callback = this.callback;
        ki2 baseStyle = this.baseStyle;
        switch (i) {
            case 0:
                t47 updated = (t47) value;
                // Throws a NullPointerException on null before the copy is made, so the callback
                // never sees a partial update.
                updated.getClass();
                ki2 result1 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        updated,
                        4095);
                callback.invoke(result1);
                break;
            // Modes 1 and 2 both replace the same font field with mask 8187; they differ only in
            // which value the caller passes in.
            case 1:
                ju5 updatedFont = (ju5) value;
                updatedFont.getClass();
                ki2 result2 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        updatedFont,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8187);
                callback.invoke(result2);
                break;
            case 2:
                ju5 updatedBold = (ju5) value;
                updatedBold.getClass();
                ki2 result3 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        updatedBold,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8187);
                callback.invoke(result3);
                break;
            case 3:
                // Boolean modes unbox the value directly, so a null or non-Boolean input throws
                // before the callback runs.
                boolean updatedSerif = ((Boolean) value).booleanValue();
                ki2 result4 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        updatedSerif,
                        null,
                        6143);
                callback.invoke(result4);
                break;
            case 4:
                boolean useEpub = ((Boolean) value).booleanValue();
                ki2 result5 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        false,
                        useEpub,
                        false,
                        null,
                        7167);
                callback.invoke(result5);
                break;
            case 5:
                boolean updatedItalic = ((Boolean) value).booleanValue();
                ki2 result6 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        updatedItalic,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8127);
                callback.invoke(result6);
                break;
            case 6:
                boolean updatedDff = ((Boolean) value).booleanValue();
                ki2 result7 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        updatedDff,
                        false,
                        false,
                        false,
                        null,
                        7935);
                callback.invoke(result7);
                break;
            case 7:
                boolean updatedBold2 = ((Boolean) value).booleanValue();
                ki2 result8 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        updatedBold2,
                        false,
                        false,
                        false,
                        false,
                        null,
                        8063);
                callback.invoke(result8);
                break;
            // Every mode from 8 up falls here and sets the hyphenation flag.
            default:
                boolean hyphens = ((Boolean) value).booleanValue();
                ki2 result9 = ki2.a(baseStyle,
                        0.0f,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        false,
                        false,
                        false,
                        hyphens,
                        false,
                        false,
                        null,
                        7679);
                callback.invoke(result9);
                break;
        }
        // Always returns Unit; the new style is delivered only through the callback.
        return unit;
    }
}
