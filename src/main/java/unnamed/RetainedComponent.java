/*
 * Holds the application component and a saved-state holder for one activity-retained scope. Both
 * are given at construction and are final, so they stay the same for the component's whole life;
 * nothing here builds or clears them.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component in Dagger's generated form (Hilt's ActivityRetainedCImpl): the
 * application's component and the saved-state holder of the activity, kept by the retained view
 * model ud across configuration changes.
 */
public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent {
    public final AppComponent a;
    public final HiltSavedStateHolder savedStateHandleHolder;

    public RetainedComponent(AppComponent a, HiltSavedStateHolder savedStateHandleHolder) {
        this.a = a;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }
}
