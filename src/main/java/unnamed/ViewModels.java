/*
 * create builds a ViewModelProvider over an owner's store, using the factory and extras that an
 * OwnerState carries. get resolves a view model during composition through CompositionHelpers.y
 * and casts the result to ViewModelBase.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) (CompositionHelpers.y) under the name its callers call. */
public final class ViewModels {
    private ViewModels() {
    }

    /** A view-model provider for an owner, with the factory and extras of its state (ViewModelProvider.create). */
    public static ViewModelProvider create(androidx.lifecycle.ViewModelStoreOwner owner, OwnerState state, int mask) {
        // Providers over the same store share its view models, so the same owner and class give
        // back the existing instance.
        return ViewModelProvider.Companion.create(owner.getViewModelStore(), state.factory, state.extras);
    }

    public static ViewModelBase get(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // The cast throws ClassCastException when the model class does not extend ViewModelBase.
        return (ViewModelBase) CompositionHelpers.y(modelClass, owner, factory, extras, composer);
    }
}
