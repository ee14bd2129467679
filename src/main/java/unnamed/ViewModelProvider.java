package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * androidx.lifecycle's ViewModelProvider as ReadAloudUi.getViewModel builds it (an owner, a
 * factory and the creation extras) and asks it (a class and a key); it hands on to lifecycle's.
 */
public final class ViewModelProvider {
    private final androidx.lifecycle.ViewModelProvider provider;

    public ViewModelProvider(ViewModelStoreOwner owner, ViewModelFactory factory, Factory extras) {
        // Only the owner's store is passed on, so view models live as long as that store.
        this.provider = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras.extras);
    }

    public ViewModel get(KClass modelClass, String key) {
        // Lifecycle's get takes the key first; this method takes the class first. The same key
        // returns the stored view model while the store lives.
        return provider.get(key, modelClass);
    }
}
