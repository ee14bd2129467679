package unnamed;

import android.view.accessibility.AccessibilityManager;

/** Stand-in written from its caller (SwitchLambda case 1): keeps whether accessibility services are on, re-read on each resume. */
public final class AccessibilityObserver {
    public boolean enabled;
    public boolean touchExplorationEnabled;

    public void updateAccessibility(AccessibilityManager manager) {
        // Both flags are overwritten from one manager in the same call, so they always reflect the
        // same read.
        enabled = manager.isEnabled();
        touchExplorationEnabled = manager.isTouchExplorationEnabled();
    }
}
