package unnamed;

import android.graphics.Bitmap;

import java.util.Set;

/** The bitmap configs that transformations can work on (Coil's VALID_TRANSFORMATION_CONFIGS). */
public final class BitmapDefaults {
    private BitmapDefaults() {}

    /**
     * Any other config, such as HARDWARE or RGB_565, is not in the set.
     */
    public static final Set<Bitmap.Config> VALID_CONFIGS = java.util.EnumSet.of(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16);
}
