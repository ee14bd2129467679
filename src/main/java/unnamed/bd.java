/*
 * Owns the activity's component: c builds it lazily from the retained component that q supplies,
 * and every later call returns that same object.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Hilt's ActivityComponentManager under the name HiltComponentActivity gives it. Hilt keeps its
 * fields private, so this stand-in holds the ones the activity reads: p the activity, q its
 * retained-component manager, r the saved-state holder taken from the retained view model; c()
 * builds the activity component once, from the retained component (Hilt's createComponent).
 */
public final class bd implements HiltComponentManager {
    public final ComponentActivity p;
    public final wd q;
    public HiltSavedStateHolder r;
    /**
     * The field is volatile, so a thread that sees it set also sees the fully built component.
     */
    private volatile Object component;
    private final Object componentLock = new Object();

    public bd(ComponentActivity activity) {
        this.p = activity;
        this.q = new wd(activity);
    }

    @Override
    public Object c() {
        // The field is checked once without the lock, so later calls skip locking, and again
        // inside it, so racing first calls build only one component.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    RetainedComponent retained = (RetainedComponent) q.c();
                    component = new ActivityComponentImpl(retained.a, retained);
                }
            }
        }
        return component;
    }
}
