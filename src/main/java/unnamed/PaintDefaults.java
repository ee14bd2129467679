/*
 * Holds one shared android Paint built with flags 3, which is ANTI_ALIAS_FLAG (1) combined with
 * FILTER_BITMAP_FLAG (2).
 */
package unnamed;

import android.graphics.Paint;

public abstract class PaintDefaults {

    public static final Paint ANTI_ALIAS_PAINT = new Paint(3);
}
