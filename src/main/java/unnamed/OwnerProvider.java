package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle owner that also exposes an OnBackPressedDispatcher.
 */
public interface OwnerProvider extends LifecycleOwner {
    public abstract OnBackPressedDispatcher getOwner();
}
