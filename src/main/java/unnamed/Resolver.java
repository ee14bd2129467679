package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for what DispatchFunction2 kinds 26 and 27 resolve an Owner to: the owner itself.
 * SwitchLambda case 26 reads a resolver's typeface cache and the scope that async loads run in.
 */
public final class Resolver {
    public final CacheHolder cache;
    public final CoroutineScope scope;

    private Resolver() {
        // The no-argument form leaves cache and scope null; readers must check them before use.
        this(null, null);
    }

    public Resolver(CacheHolder cache, CoroutineScope scope) {
        this.cache = cache;
        this.scope = scope;
    }

    public static Object resolve(Owner owner) {
        // The owner is returned as it is; no lookup happens.
        return owner;
    }

    /** The resolved value of a lazy attribute: the value itself once it is there. */
    public static Object resolve(Object value, Object property) {
        // property is not consulted; the value passes through unchanged.
        return value;
    }
}
