/*
 * Wires the activity level of dependency injection. It keeps the application component and the
 * retained component it was built from. It serves the two things the view-model factory needs: the
 * keyed view-model classes and a builder for their component.
 */
package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component in Dagger's generated form (Hilt's ActivityCImpl) under the name the
 * activity gives it: a the application's component, b the retained component; a() the
 * view-model keys (the @HiltViewModel classes that the view-model component builds).
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent, ActivityViewModelEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent a;
    public final RetainedComponent b;

    public ActivityComponentImpl(AppComponent a, RetainedComponent b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Returns a fresh HiltViewModelKeys on every call, and getViewModelKeys hands that object out
     * as its map of classes.
     */
    public HiltViewModelKeys a() {
        return new HiltViewModelKeys();
    }

    /** The same keys and builder for Hilt's factory over another owner's default (a route's back stack entry). */
    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        return a();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a new builder over the same two parent components.
        return new ViewModelComponentBuilderImpl(9, a, b);
    }
}
