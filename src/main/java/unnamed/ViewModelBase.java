package unnamed;

import androidx.lifecycle.ViewModel;

/** lifecycle's ViewModel under the type name its callers declare: the base of the app's view models that they look up. */
public abstract class ViewModelBase extends ViewModel {
}
