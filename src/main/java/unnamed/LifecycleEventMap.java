/*
 * Maps Lifecycle.Event ordinals to case numbers for a switch: ON_STOP to 1, ON_START to 2, every
 * other event to 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each store is guarded on its own, so a constant missing from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = mapping;
    }
}
