package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx's main dispatcher (Dispatchers.Main) as FlowUtils2 reads it: {@code main.immediate} is Dispatchers.Main.immediate. */
public final class MainDispatchers {
    public static final MainDispatchers main = new MainDispatchers();

    public final ContextSet immediate = ContextSet.of(Dispatchers.getMain().getImmediate());

    private MainDispatchers() {
    }
}
