package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The API 34 path of androidx.window's metrics: the WindowManager's current window metrics. */
public final class MetricsApi34 extends MetricsPath {
    public static final MetricsApi34 INSTANCE = new MetricsApi34();

    @Override
    public WindowMetricsResult compute(Activity activity, WindowConfig options) {
        // Same computation as the API 30 path: the whole window's bounds, copied into a Rect of
        // the result's own.
        return new WindowMetricsResult(new Rect(activity.getWindowManager().getCurrentWindowMetrics().getBounds()));
    }
}
