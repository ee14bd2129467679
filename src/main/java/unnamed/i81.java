package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component in Dagger's generated form (Hilt's ActivityCImpl) under the name the
 * activity gives it: a the application's component, b the retained component; a() the
 * view-model keys (the @HiltViewModel classes that the view-model component builds).
 */
public final class i81 implements ActivityComponent, GeneratedComponent, lh1 {
    public final AppComponent a;
    public final RetainedComponent b;

    public i81(AppComponent a, RetainedComponent b) {
        this.a = a;
        this.b = b;
    }

    public bl3 a() {
        return new bl3();
    }
}
