package unnamed;

import java.util.Map;

public final class DefaultConfig extends jy2 {
    /**
     * Shared instance built with r06.t and value 0.
     */
    public static final DefaultConfig DEFAULT = new DefaultConfig(r06.t, 0);

    @Override
    public final Map asMap() {
        // Both views return the same inherited field r.
        return r;
    }

    @Override
    public final ly2 asLayout() {
        return r;
    }

    public DefaultConfig(r06 self, int value) {
        super(self, value);
    }
}
