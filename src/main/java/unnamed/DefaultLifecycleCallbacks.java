/*
 * Gives four one-letter default methods, each calling one DefaultLifecycleObserver callback with
 * the same owner. Code calling j, o, g or n therefore reaches whatever an implementer overrides,
 * and implementers override only the long-named callbacks.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle's DefaultLifecycleObserver under the shrunk name LifecycleObserverAdapter's kind 0
 * calls it by: j, o, g and n are its onStart, onResume, onStop and onDestroy (onCreate and
 * onPause are the interface's empty defaults, which the copy does not call).
 */
public interface DefaultLifecycleCallbacks extends DefaultLifecycleObserver {
    default void j(LifecycleOwner owner) {
        onStart(owner);
    }

    default void o(LifecycleOwner owner) {
        onResume(owner);
    }

    default void g(LifecycleOwner owner) {
        onStop(owner);
    }

    default void n(LifecycleOwner owner) {
        onDestroy(owner);
    }
}
