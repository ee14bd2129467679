/*
 * Static pass-throughs to platform calls: one reports a virtual view's visibility to
 * AutofillManager, the other shows the Safe Browsing interstitial with reporting allowed.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;
import android.webkit.SafeBrowsingResponse;

public abstract class ViewAutofillHelper {
    public static void notifyViewVisibilityChanged(View view, AutofillManager manager, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }

    public static void showInterstitial(SafeBrowsingResponse response) {
        response.showInterstitial(true);
    }
}
