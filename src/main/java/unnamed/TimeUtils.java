package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Renamed view step (NavigationOwnerLookup): a view's parent. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
