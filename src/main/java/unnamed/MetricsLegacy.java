package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The path before API 30 of androidx.window's metrics: the default display's size. */
public final class MetricsLegacy extends MetricsPath {
    public static final MetricsLegacy INSTANCE = new MetricsLegacy();

    @Override
    @SuppressWarnings("deprecation")
    public WindowMetricsResult compute(Activity activity, WindowConfig options) {
        Rect bounds = new Rect();
        // getRectSize gives the display's size at its current rotation, with left and top at zero,
        // not the window's own bounds.
        activity.getWindowManager().getDefaultDisplay().getRectSize(bounds);
        return new WindowMetricsResult(bounds);
    }
}
