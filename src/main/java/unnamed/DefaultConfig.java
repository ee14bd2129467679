/*
 * Final PersistentHashMapBase subclass with one shared DEFAULT instance; asMap and asLayout both
 * hand back the same inherited field r.
 */
package unnamed;

import java.util.Map;

public final class DefaultConfig extends PersistentHashMapBase {
    /**
     * Shared instance built with PersistentMapNode.t and value 0.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig(PersistentMapNode.t, 0);

    @Override
    public final Map asMap() {
        return r;
    }

    @Override
    public final PersistentMapLike asLayout() {
        return r;
    }

    public DefaultConfig(PersistentMapNode self, int value) {
        super(self, value);
    }
}
