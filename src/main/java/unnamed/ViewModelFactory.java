/*
 * Wraps a lifecycle ViewModelProvider.Factory under a type callers declare; each of the three
 * create overloads passes its arguments straight to the wrapped factory, so its creation rules and
 * failures apply unchanged.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/** lifecycle's ViewModelProvider.Factory under the type name its callers declare (hands on to the one it wraps). */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    public ViewModelFactory(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    /**
     * Overriding this overload, and the KClass one, sends the extras to the wrapped factory rather
     * than letting the interface default drop them.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
