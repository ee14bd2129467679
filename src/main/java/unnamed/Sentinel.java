package unnamed;

/**
 * The marker that a SafeCollector of kind 0 finds in its state before the first value: it equals
 * no emitted value, so the first one passes even when it is null.
 */
public final class Sentinel {

    /**
     * A fresh instance that nothing else holds, so no emitted value can equal it, null included.
     */
    public static final Object UNSET = new Sentinel();
}
