/*
 * Turns one new setting value into a full ReadingSettings copy built from baseStyle and passes it
 * to callback. The mode, fixed at construction, picks which argument of ReadingSettings.a carries
 * the value; the other arguments are zero, false or null placeholders. In each mask, the single
 * cleared bit lines up with that argument. Modes 0 to 2 take objects, and the others take
 * Booleans.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStyleUpdater implements Function1 {

    public final int mode;
    public final Function1 callback;
    public final ReadingSettings baseStyle;

    public TextStyleUpdater(Function1 callback, ReadingSettings baseStyle, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.baseStyle = baseStyle;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch invokes callback exactly once and then returns Unit; no branch changes
        // baseStyle, so repeated calls all copy from the same base.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        ReadingSettings baseStyle = this.baseStyle;
        switch (i) {
            case 0:
                TimeWindow updated = (TimeWindow) value;
                // getClass throws NullPointerException on a null value, so a null window never
                // reaches the copy.
                updated.getClass();
                // The mask 4095 is 0xFFF: bits 0 to 11 are set and bit 12 is clear, which matches
                // the thirteenth argument, updated.
                ReadingSettings result1 = ReadingSettings.a(baseStyle,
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
            case 1:
                Enum updatedFont = (Enum) value;
                updatedFont.getClass();
                // The mask 8187 is 8191 minus 4, which clears bit 2, the third argument, where
                // updatedFont sits.
                ReadingSettings result2 = ReadingSettings.a(baseStyle,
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
                // Mode 2 builds the same call as mode 1: the enum goes in the third argument under
                // the same mask, 8187.
                Enum updatedBold = (Enum) value;
                updatedBold.getClass();
                ReadingSettings result3 = ReadingSettings.a(baseStyle,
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
                // Unboxing throws NullPointerException for null and ClassCastException for a
                // non-Boolean before any copy is made; the same holds for each Boolean mode below.
                boolean updatedSerif = ((Boolean) value).booleanValue();
                // The mask 6143 is 8191 minus 2048, which clears bit 11, the twelfth argument,
                // where updatedSerif sits.
                ReadingSettings result4 = ReadingSettings.a(baseStyle,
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
                // The mask 7167 is 8191 minus 1024, which clears bit 10, the eleventh argument,
                // useEpub.
                ReadingSettings result5 = ReadingSettings.a(baseStyle,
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
                // The mask 8127 is 8191 minus 64, which clears bit 6, the seventh argument,
                // updatedItalic.
                ReadingSettings result6 = ReadingSettings.a(baseStyle,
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
                // The mask 7935 is 8191 minus 256, which clears bit 8, the ninth argument,
                // updatedDff.
                ReadingSettings result7 = ReadingSettings.a(baseStyle,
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
                // The mask 8063 is 8191 minus 128, which clears bit 7, the eighth argument,
                // updatedBold2.
                ReadingSettings result8 = ReadingSettings.a(baseStyle,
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
            default:
                // Mode 8 and any mode outside 0 to 7 land here, so an unexpected mode is treated
                // as a Boolean update of the tenth argument.
                boolean hyphens = ((Boolean) value).booleanValue();
                // The mask 7679 is 8191 minus 512, which clears bit 9, the tenth argument,
                // hyphens.
                ReadingSettings result9 = ReadingSettings.a(baseStyle,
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
        return unit;
    }
}
