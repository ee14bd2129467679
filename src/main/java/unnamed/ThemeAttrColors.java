/*
 * Resolves a theme colour attribute to a plain colour (b) or to its disabled form (a). a first
 * tries the attribute's colour state list, and only when that list has no states does it scale b's
 * colour by the theme's disabledAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * AppCompat's ThemeUtils under the shrunk name DrawableManager calls: b a theme attribute's colour,
 * a its colour when disabled (the list's disabled state, else the colour at the theme's disabled
 * alpha).
 */
public final class ThemeAttrColors {
    /**
     * A negative attribute id matches a view whose enabled state is false, so this set asks a list
     * for its disabled colour.
     */
    private static final int[] DISABLED_STATE_SET = new int[] {-android.R.attr.state_enabled};

    private ThemeAttrColors() {
    }

    public static int b(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(null, new int[] {attr});
        try {
            // An unset attribute yields 0, which is fully transparent.
            return values.getColor(0, 0);
        } finally {
            values.recycle();
        }
    }

    public static int a(Context context, int attr) {
        TypedArray values = context.obtainStyledAttributes(null, new int[] {attr});
        ColorStateList list;
        try {
            list = values.getColorStateList(0);
        } finally {
            values.recycle();
        }
        if (list != null && list.isStateful()) {
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        int color = b(context, attr);
        // Example: 0xFF2196F3 with disabledAlpha 0.38 gives round(255 × 0.38) = 97 = 0x61, so the
        // result is 0x612196F3 with its RGB kept.
        int alpha = Math.round(android.graphics.Color.alpha(color) * value.getFloat());
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
