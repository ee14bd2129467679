/*
 * Gives Java code inside a composition the ViewModelStoreOwner currently provided there, read
 * through the passed Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current. */
public final class ViewModelStoreOwners {
    /**
     * Holds only a static lookup, so it is never instantiated.
     */
    private ViewModelStoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
