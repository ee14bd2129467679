package unnamed;

import android.app.Activity;

/**
 * androidx.window's current-window-metrics computation, one subclass per SDK path
 * (MetricsApi34, MetricsApi30, MetricsLegacy), handing on to the platform WindowManager.
 */
public abstract class MetricsPath {
    /**
     * Each call computes afresh and returns a new result; nothing is cached.
     */
    public abstract WindowMetricsResult compute(Activity activity, WindowConfig options);
}
