package unnamed;

import android.view.View;

/** Stand-in written from its caller (SwitchLambda case 24): told when its view is attached or detached. */
public interface ViewCallback {
    /**
     * attached is true on attach and false on detach of the same view.
     */
    void onAttachChanged(View view, boolean attached);
}
