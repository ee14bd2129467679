/*
 * An implementer only has to write c(). The default generatedComponent() returns whatever c()
 * returns, so both names give callers the same result.
 */
package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's GeneratedComponentManager under the name HiltApplicationBase gives it, with its one
 * method renamed to c(). Hilt's EntryPoints look for generatedComponent(), so that hands on to c().
 */
public interface HiltComponentManager extends GeneratedComponentManager<Object> {
    Object c();

    @Override
    default Object generatedComponent() {
        return c();
    }
}
