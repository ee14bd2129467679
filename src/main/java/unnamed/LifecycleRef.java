package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An androidx Lifecycle as FlowUtils2.getLifecycleScope reads it: the lifecycle and the reference
 * that holds its one coroutine scope ({@code scopeRef}, one per lifecycle).
 */
public final class LifecycleRef {
    /**
     * The weak keys let a lifecycle's entry go once nothing else holds that lifecycle; WeakHashMap
     * is not synchronized, hence the lock below.
     */
    private static final Map<Lifecycle, AtomicHolder> scopes = new WeakHashMap<>();

    public final Lifecycle lifecycle;
    public final AtomicHolder scopeRef;

    public LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // The lock makes the get and the put one step, so two threads never create two holders for
        // one lifecycle.
        synchronized (scopes) {
            AtomicHolder holder = scopes.get(lifecycle);
            if (holder == null) {
                holder = new AtomicHolder();
                scopes.put(lifecycle, holder);
            }
            this.scopeRef = holder;
        }
    }
}
