package unnamed;

import android.view.View;
import android.view.ViewParent;

/** The parent of a view, or null at the root (androidx.core's ViewKt.parent steps). */
public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent getParentOrNull(View view) {
        // Null both at the root and for a view not yet added to a parent.
        return view.getParent();
    }
}
