package unnamed;

import android.graphics.PorterDuff;

/** AppCompat's AppCompatDrawableManager under the shrunk name DrawableManager reads: b is its default tint mode. */
public final class jv {
    /**
     * SRC_IN: the tint shows only where the drawable's pixels are opaque.
     */
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private jv() {
    }
}
