package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under ProviderFactory's name: the dispatcher added to each scope's job. */
public final class ContextElements {
    private ContextElements() {}

    /**
     * This is read once, when the class loads, and every user shares the same dispatcher.
     */
    public static final CoroutineDispatcher extra = Dispatchers.getIO();
}
