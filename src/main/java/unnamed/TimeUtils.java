package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Renamed view step (NavigationOwnerLookup): a view's parent. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** A focus change's semantics refresh (ReaderFunctionAdapter case 4): the node's semantics change. */
    public static void refresh(FocusTrackingNode node) {
        // Grows by one on each focus change; only the change of value matters.
        node.semanticsVersion++;
    }

    public static ViewParent getParent(View view) {
        // Null while the view has no parent.
        return view.getParent();
    }
}
