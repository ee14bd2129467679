package unnamed;

/**
 * androidx.window's window-metrics calculator helper as MainActivityComposable reads it
 * (ReaderSingletons.HELPER): options is what it hands to a metrics path's compute, the helper
 * itself; the platform paths here read the bounds from the WindowManager and need nothing more.
 */
public class WindowConfig {
    /**
     * Points at itself, so callers that pass options hand over this same helper.
     */
    public final WindowConfig options = this;
}
