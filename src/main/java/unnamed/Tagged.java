package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (DispatchLambda): the onDispose results of its DisposableEffects
 * (Compose's DisposableEffectResult), by kind. Kind 0 runs onDispose and removes the lifecycle
 * observer; kind 4 takes a state holder's registry out and saves its state; kind 2 takes the
 * entry out of its list; the three-slot form removes the lifecycle observer.
 */
public final class Tagged implements DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;

    public Tagged(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Tagged(LifecycleOwner owner, LifecycleEventObserver observer, ObjectRef ref) {
        // This three-slot form is kind 1.
        this(owner, observer, ref, 1);
    }

    @Override
    public void dispose() {
        // Every kind other than 0, 1 and 2 falls to the default branch, not only kind 4.
        switch (kind) {
            case 0:
                ((Function0) first).invoke();
                ((LifecycleOwner) second).getLifecycle().removeObserver((LifecycleEventObserver) third);
                // In kind 0, onDispose runs before the observer is removed.
                break;
            case 1:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleEventObserver) second);
                ((ObjectRef) third).value = null;
                // In kind 1, the ref is cleared only after the observer has been removed.
                break;
            case 2:
                ((RegistryList) third).remove(second);
                ((EntryHandler) first).removed((RegisteredEntry) second);
                // In kind 2, the entry is already out of the list when the handler hears of its
                // removal.
                break;
            default: {
                StateHolderRegistry registry = (StateHolderRegistry) first;
                registry.entries.remove(second);
                ((RegistryEntry) third).saveTo(registry.pendingRemovals);
                break;
            }
        }
    }
}
