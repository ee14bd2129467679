/*
 * Finds the navigation dispatcher owner for the current composition. LocalDispatcherOwner is
 * checked first. When it gives null, the search starts at the View from LocalView and climbs
 * through the parents until one carries a NavigationDispatcherOwner tag. It returns null if the
 * walk runs out of View parents.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.view.View;
import android.view.ViewParent;

import com.tortemex.app.R;

public abstract class NavigationOwnerLookup {
    public static final CompositionLocal LocalDispatcherOwner;

    static {
        LocalFactory localFactory = new LocalFactory(24);
        // With structuralEqualityPolicy, readers recompose only when a newly provided value is not
        // equal to the old one.
        LocalDispatcherOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), localFactory);
    }

    public static NavigationDispatcherOwner findDispatcherOwner(Composer composer) {
        View value;
        NavigationDispatcherOwner consume = (NavigationDispatcherOwner) composer.consume(LocalDispatcherOwner);
        if (consume == null) {
            // The two branches use different group keys, so switching from one branch to the other
            // replaces the group instead of reusing it.
            composer.startReplaceGroup(950836184);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // getClass fails at once if LocalView gives null.
            view.getClass();
            NavigationDispatcherOwner findDispatcherOwner;
            // Walk up the view hierarchy until a view tagged with a dispatcher owner is found.
            while (true) {
                findDispatcherOwner = null;
                if (view == null) {
                    break;
                }
                Object tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                // A tag of any other type is ignored, and the walk goes on to the parent.
                if (tag instanceof NavigationDispatcherOwner) {
                    findDispatcherOwner = (NavigationDispatcherOwner) tag;
                }
                if (findDispatcherOwner != null) {
                    break;
                }
                ViewParent parent = TimeUtils.getParent(view);
                // A parent that is not a View ends the walk, and the method returns null.
                if (parent instanceof View) {
                    value = (View) parent;
                } else {
                    value = null;
                }
                view = value;
            }
            composer.endReplaceGroup();
            return findDispatcherOwner;
        }
        composer.startReplaceGroup(950834231);
        composer.endReplaceGroup();
        return consume;
    }
}
