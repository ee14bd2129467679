package unnamed;

import android.graphics.Rect;

/** What a metrics path computes: the window's bounds in pixels (androidx.window's WindowMetrics). */
public final class WindowMetricsResult {
    private final Rect bounds;

    public WindowMetricsResult(Rect bounds) {
        this.bounds = bounds;
    }

    /**
     * Returns the stored Rect itself, so a caller that changes it changes this result.
     */
    public Rect bounds() {
        return bounds;
    }
}
