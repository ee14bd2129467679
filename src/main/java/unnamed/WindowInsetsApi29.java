package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl29 (package-private there), written from
 * its subclass WindowInsetsApi30: the compat insets it belongs to, the platform insets, and the
 * queries that the subclass overrides (here answered as for no insets).
 */
public class WindowInsetsApi29 {
    public final CompatWindowInsets host;
    public final WindowInsets platformInsets;

    public WindowInsetsApi29(CompatWindowInsets host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /** A copy of other's platform insets for a new compat instance. */
    public WindowInsetsApi29(CompatWindowInsets host, WindowInsetsApi29 other) {
        // The platform copy constructor keeps the new compat instance from sharing the other's
        // insets object.
        this(host, new WindowInsets(other.platformInsets));
    }

    public void onAttachedToView(View view) {
    }

    public CompatInsets getInsets(int typeMask) {
        // Every type mask gives CompatInsets.NONE at this level until a subclass overrides it.
        return CompatInsets.NONE;
    }

    public CompatInsets getInsetsIgnoringVisibility(int typeMask) {
        // The same as getInsets here: no insets for any mask, whatever their visibility.
        return CompatInsets.NONE;
    }

    public boolean isVisible(int typeMask) {
        // False for every mask at this level.
        return false;
    }
}
