package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's main dispatcher (Dispatchers.Main) as FlowUtils2 reads it: {@code main.immediate} is Dispatchers.Main.immediate. */
public final class MainDispatchers {
    public static final MainDispatchers main = new MainDispatchers();

    /** The composition local that a load holder reads its current result from (SwitchedCallable case 22). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal key =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /**
     * Read once, at class load. Immediate runs without a dispatch when the caller is already on
     * the main thread.
     */
    public final ContextSet immediate = ContextSet.of(Dispatchers.getMain().getImmediate());

    private MainDispatchers() {
    }
}
