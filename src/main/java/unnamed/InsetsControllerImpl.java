package unnamed;

/**
 * The per-API implementation behind a window insets controller (androidx.core's
 * WindowInsetsControllerCompat.Impl, which is package-private there): SystemBarsController is the
 * legacy one working on system UI flags. Each step does nothing unless an implementation
 * overrides it.
 */
public abstract class InsetsControllerImpl {

    /** Turns light (dark-icon) status bars on or off. */
    public void setLightStatusBars(boolean light) {
    }

    /** Turns light (dark-icon) navigation bars on or off. */
    public void setLightNavigationBars(boolean light) {
    }

    /** Hides the system bars. */
    public void onReset() {
    }

    /** Lets the system bars show transiently on a swipe. */
    public void onStart() {
    }

    /** Shows the system bars again. */
    public void onStop() {
    }
}
