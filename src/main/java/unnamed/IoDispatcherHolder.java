/*
 * a is taken once from Dispatchers.getIO() when the class loads, so every reader gets the same
 * reference.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under its renamed class: a is the IO dispatcher. */
public final class IoDispatcherHolder {
    private IoDispatcherHolder() {}

    public static final CoroutineDispatcher a = Dispatchers.getIO();
}
