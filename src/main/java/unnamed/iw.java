/*
 * Passes c on to a wrapped ApplicationComponentManager. That manager, not this class, calls the
 * supplier, and c returns whatever generatedComponent gives.
 */
package unnamed;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Hilt's ApplicationComponentManager under the name HiltApplicationBase gives it: builds the
 * component once, on first use, from the supplier. Hilt's class is final, so this hands on to it.
 */
public final class iw implements HiltComponentManager {
    private final ApplicationComponentManager manager;

    public iw(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object c() {
        return this.manager.generatedComponent();
    }
}
