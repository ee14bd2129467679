package unnamed;

import kotlinx.coroutines.Dispatchers;

/** The Dispatchers object that a Kotlin `Dispatchers.IO` read touches first, under ProviderFactory's name. */
public final class DispatcherHandles {
    private DispatcherHandles() {}

    /**
     * Reading INSTANCE loads the Dispatchers class along with its static dispatchers.
     */
    public static final Dispatchers shared = Dispatchers.INSTANCE;
}
