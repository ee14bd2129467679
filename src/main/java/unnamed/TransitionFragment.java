package unnamed;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * A fragment as a transition reads it: its enter transition callback (Fragment's
 * getEnterTransitionCallback, package-private in the served fragment library, read through
 * reflection).
 */
public final class TransitionFragment {
    public final Fragment fragment;

    public TransitionFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public SharedElementCallback getEnterTransitionCallback() {
        try {
            // getDeclaredMethod finds only methods declared on the named class, so Fragment.class
            // is used rather than the fragment's own subclass.
            Method method = Fragment.class.getDeclaredMethod("getEnterTransitionCallback");
            // Needed because the method is not public. Without it, invoke throws
            // IllegalAccessException.
            method.setAccessible(true);
            return (SharedElementCallback) method.invoke(fragment);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked IllegalStateException, with the cause
            // kept.
            throw new IllegalStateException(e);
        }
    }
}
