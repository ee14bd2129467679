/*
 * Activity base that wires dependency injection into MainActivity through one component manager,
 * created lazily and shared by the lifecycle methods. The constructor casts this to MainActivity,
 * so any other subclass fails with ClassCastException when constructed. onCreate fetches a
 * HiltSavedStateHolder through the manager, stores it there and gives it the default creation
 * extras if it has none. onDestroy clears those extras. getDefaultViewModelProviderFactory wraps
 * the default factory in an ActivityViewModelFactory built from the activity's entry point.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.tortemex.app.MainActivity;

import java.util.Objects;

public abstract class HiltComponentActivity extends androidx.fragment.app.o implements HiltComponentManager {
    public volatile bd componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltComponentActivity() {
        q(new MainActivityInjector((MainActivity) this));
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public final bd getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock ensures that only one manager is created even when
        // two threads arrive together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new bd(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bd cm = getComponentManager();
        wd retainedManager = cm.q;
        ud retainedViewModel = (ud) wd.a(
                retainedManager.n,
                retainedManager.o
        ).a(KClasses.a.b(ud.class));
        // The holder has to be stored on the manager before the extras check below, which reads it
        // back through cm.r.
        cm.r = retainedViewModel.b;

        // Extras are set only when the holder has none, so a value assigned earlier is not
        // overwritten.
        if ((CreationExtras) cm.r.c == null) {
            CreationExtras extras = cm.p.getDefaultViewModelCreationExtras();
            HiltSavedStateHolder holder = cm.r;
            // When holder.b is false, the extras are not stored and Checks.m is called with the
            // message instead.
            if (holder.b) {
                holder.c = extras;
            } else {
                Checks.m(
                        "setExtras should only be called for an Activity that extends ComponentActivity"
                );
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        HiltSavedStateHolder holder = getComponentManager().r;
        // The holder is null if onCreate never reached the assignment to r, hence this check
        // before the extras are cleared.
        if (holder != null) {
            holder.c = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is read first; requireNonNull below makes a null value fail at once
        // with NullPointerException, not later inside ActivityViewModelFactory.
        ViewModelProvider.Factory factory1 = (ViewModelProvider.Factory) F.getValue();

        ActivityComponentImpl entryPoint = (ActivityComponentImpl) (ActivityViewModelEntryPoint) LibraryStatics.p(this, ActivityViewModelEntryPoint.class);

        HiltViewModelKeys hiltViewModelFactory = entryPoint.a();

        ViewModelComponentBuilderImpl flags = new ViewModelComponentBuilderImpl(9, entryPoint.a, entryPoint.b);
        return new ActivityViewModelFactory(hiltViewModelFactory, Objects.requireNonNull(factory1), flags);
    }
}
