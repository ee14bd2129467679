/*
 * Keeps one component per activity that outlives configuration changes by placing it in a view
 * model. a(owner, context) wraps a ViewModelProvider whose factory runs only when the owner's
 * store has no entry yet, and builds that entry over the application's component. c() looks the
 * entry up once per instance and caches its field a. A new instance made for a recreated activity
 * reads the same store, so it gets the same retained component back.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

/**
 * Hilt's ActivityRetainedComponentManager (package-private in Hilt) under the name
 * HiltComponentActivity gives it: n the view-model store owner, o the context; a(n, o) is the
 * provider of the retained view model ud, whose factory builds the retained component from the
 * application's component and keeps the creation extras in a saved-state holder; c() is the
 * retained component, which lives as long as the activity's view-model store.
 */
public final class wd implements HiltComponentManager {
    public final ComponentActivity n;
    public final Context o;
    private volatile Object component;
    private final Object componentLock = new Object();

    /**
     * n and o hold the same activity: once as the view-model store owner, once as the context
     * whose application context the factory reads.
     */
    public wd(ComponentActivity activity) {
        this.n = activity;
        this.o = activity;
    }

    public static Provider a(ViewModelStoreOwner owner, final Context context) {
        return new Provider(new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                // One holder built from the creation extras goes to both the retained component
                // and the ud object, so both share that instance. modelClass is never read. The
                // application object must implement HiltComponentManager with a c() that returns
                // an AppComponent, or the casts throw ClassCastException.
                HiltSavedStateHolder holder = new HiltSavedStateHolder(extras);
                AppComponent singleton = (AppComponent) ((HiltComponentManager) context.getApplicationContext()).c();
                return (T) new ud(new RetainedComponent(singleton, holder), holder);
            }
        }));
    }

    @Override
    public Object c() {
        // Double-checked locking: volatile makes a value set under the lock visible to this
        // unlocked read, and the second check stops two threads that both saw null from looking up
        // twice. Each a(n, o) call builds a fresh provider, but the store behind it keeps the
        // first ud, so the factory runs at most once per store.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = ((ud) a(n, o).a(KClasses.a.b(ud.class))).a;
                }
            }
        }
        return component;
    }

    /** ViewModelProvider with its get(KClass) under the name the callers use. */
    public static final class Provider {
        private final ViewModelProvider provider;

        Provider(ViewModelProvider provider) {
            this.provider = provider;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public ViewModel a(KClass modelClass) {
            return provider.get(modelClass);
        }
    }
}
