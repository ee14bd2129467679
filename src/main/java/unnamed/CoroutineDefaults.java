/*
 * Exposes the main coroutine dispatcher, read once from MainDispatcherLoader when the class
 * initializes, as a shared static constant.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class CoroutineDefaults {
    public static final MainCoroutineDispatcher defaultDispatcher;

    static {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        defaultDispatcher = MainDispatcherLoader.dispatcher;
    }
}
