/*
 * Maps each Layout.Alignment ordinal to a case number from 1 to 3 for switch statements, filled
 * once at class load; other ordinals stay 0.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignmentSwitchMap
{
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] ordinals = new int[Layout.Alignment.values().length];
        // Each entry has its own try, so a constant missing at run time leaves only that slot at
        // 0.
        try {
            ordinals[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Layout.Alignment.ALIGN_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = ordinals;
    }
}
