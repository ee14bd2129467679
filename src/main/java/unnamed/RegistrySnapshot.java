package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Tink's primitive registry at one moment: its primitive constructors and wrappers by class. */
public final class RegistrySnapshot {
    public final Map constructors;
    public final Map wrappers;

    public RegistrySnapshot(Map constructors, Map wrappers) {
        // Both maps are copied, so later changes to the source maps leave this snapshot unchanged.
        // A null map throws.
        this.constructors = new HashMap(constructors);
        this.wrappers = new HashMap(wrappers);
    }
}
