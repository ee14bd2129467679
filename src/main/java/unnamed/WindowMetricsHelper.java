package unnamed;

/**
 * Stand-in for the window helper that ReaderSingletons builds once: androidx.window's metrics
 * calculator helper, which MainActivityComposable reads as a WindowConfig.
 */
public final class WindowMetricsHelper extends WindowConfig {
}
