package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in written from its caller (SwitchLambda case 20): a lifecycle observer chosen by kind; kind 1 tells the ReaderViewModel when the reader resumes. */
public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only kind 1 reacts, and only to ON_RESUME; the target is cast on that path alone, so
        // other kinds may hold any object.
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((ReaderViewModel) target).onResume();
        }
    }
}
