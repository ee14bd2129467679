/*
 * A ViewModel that holds the retained component and saved-state holder, both fixed at
 * construction, so whatever store keeps this instance keeps the same pair.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's ActivityRetainedComponentViewModel (package-private in Hilt) under the name
 * HiltComponentActivity gives it: it keeps a the retained component and b the saved-state holder
 * across configuration changes.
 */
public final class ud extends ViewModel {
    public final RetainedComponent a;
    public final HiltSavedStateHolder b;

    public ud(RetainedComponent a, HiltSavedStateHolder b) {
        this.a = a;
        this.b = b;
    }
}
