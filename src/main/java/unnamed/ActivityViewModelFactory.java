/*
 * Wraps HiltViewModelFactory behind a ViewModelProvider.Factory. The constructor builds the inner
 * factory once from the keys, delegate and component builder. Both create overloads forward to it
 * unchanged, so every lookup rule lives in the inner factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt's HiltViewModelFactory under the name the files give it (Hilt's class is final, so this
 * hands on to it): view models among the keys come from the view-model component that the builder
 * makes, the rest from the delegate.
 */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelProvider.Factory factory;

    public ActivityViewModelFactory(HiltViewModelKeys keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilderImpl builder) {
        this.factory = new HiltViewModelFactory(keys, delegate, builder);
    }

    /**
     * This overload passes the creation extras through; the plain overload below forwards without
     * them.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }
}
