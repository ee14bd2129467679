package androidx.fragment.app;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * FragmentActivity under the name that the files give it (HiltComponentActivity's base). Written
 * for its callers: F is ComponentActivity's own default view-model factory (made on first use),
 * which HiltComponentActivity wraps in Hilt's factory, and q adds a context-available listener.
 */
public class o extends FragmentActivity {
    /**
     * Reaches ComponentActivity's factory through super. A subclass that overrides
     * getDefaultViewModelProviderFactory and reads F gets the base factory instead of recursing
     * into itself.
     */
    public final Lazy F = LazyKt.lazy(this::defaultFactory);

    private ViewModelProvider.Factory defaultFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    public final void q(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** getSupportFragmentManager, as NavigatorFragmentDismisser calls it. */
    public final unnamed.FragmentManagerRef s() {
        // Wraps the manager afresh on every call. The manager inside is always the activity's
        // support manager.
        return new unnamed.FragmentManagerRef(getSupportFragmentManager());
    }
}
