package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * compose-ui's Density as MainActivityComposable reads it (UiLocals.DENSITY): toDpSize turns a
 * packed pixel size (width and height as float bits, high and low) into a packed dp size.
 */
public final class DensityScale {
    public final Density density;

    public DensityScale(Density density) {
        this.density = density;
    }

    public long toDpSize(long size) {
        // For example, 1080 by 2400 pixels at density 3 is 360 by 800 dp. A zero density would
        // give infinite sizes.
        float scale = density.getDensity();
        return DpSizes.pack(DpSizes.width(size) / scale, DpSizes.height(size) / scale);
    }
}
