/*
 * Lets an implementer handle lifecycle events through k alone: the default onStateChanged hands
 * every source and event straight to k.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle's LifecycleEventObserver under the shrunk name that LifecycleObserverAdapter
 * implements and hands its events on to: k is its onStateChanged.
 */
public interface LifecycleEventHandler extends LifecycleEventObserver {
    void k(LifecycleOwner source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        k(source, event);
    }
}
