package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The API 30 path of androidx.window's metrics: the WindowManager's current window metrics. */
public final class MetricsApi30 extends MetricsPath {
    public static final MetricsApi30 INSTANCE = new MetricsApi30();

    @Override
    public WindowMetricsResult compute(Activity activity, WindowConfig options) {
        // getBounds covers the whole window. A new Rect means the result shares no Rect with the
        // platform object.
        return new WindowMetricsResult(new Rect(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
