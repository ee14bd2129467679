/*
 * p is read once from Dispatchers.getIO() when the class loads. The private constructor leaves
 * nothing to instantiate.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO scheduler under its renamed class: p is its instance (Dispatchers.IO). */
public final class IoDispatchers {
    private IoDispatchers() {}

    public static final CoroutineDispatcher p = Dispatchers.getIO();
}
