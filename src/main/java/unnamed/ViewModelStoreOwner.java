package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreOwner {
    /**
     * Returns the ViewModelStore that serves as this owner's view model store.
     */
    ViewModelStore getViewModelStore();
}
