/*
 * Static helpers for scene transitions on ViewGroups. Each thread keeps its own map of running
 * transitions per ViewGroup behind a weak reference. exitScene walks that map's list for a group
 * before handling the outgoing transition and the current-scene tag. defaultTransition is built
 * once, with two Fade instances around a ChangeBounds.
 */
package unnamed;

import android.view.ViewGroup;

import com.tortemex.app.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
    public static final TransitionSet defaultTransition;
    public static final ThreadLocal runningTransitionsCache;
    public static final ArrayList pendingTransitions;

    static {
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.Q = false;
        transitionSet.N(new Fade(2));
        transitionSet.N(new ChangeBounds());
        transitionSet.N(new Fade(1));
        defaultTransition = transitionSet;
        runningTransitionsCache = new ThreadLocal<>();
        pendingTransitions = new ArrayList<>();
    }

    public static ArrayMapHolder getRunningTransitions() {
        ThreadLocal cache = runningTransitionsCache;
        // The weak reference lets the map be collected when nothing else holds it; a new empty map
        // is then made and cached for this thread.
        Reference reference = (WeakReference) cache.get();
        if (reference != null) {
            ArrayMapHolder arrayMapHolder = (ArrayMapHolder) reference.get();
            if (arrayMapHolder != null) {
                return arrayMapHolder;
            }
        }
        ArrayMapHolder arrayMapHolder2 = new ArrayMapHolder(0);
        cache.set(new WeakReference<>(arrayMapHolder2));
        return arrayMapHolder2;
    }

    public static void exitScene(ViewGroup viewGroup, SceneTransition transition) {
        ArrayList arrayList = (ArrayList) getRunningTransitions().get(viewGroup);
        // Calls z on every running transition of this group, in list order, before i is called on
        // the outgoing one.
        if (arrayList != null && arrayList.size() > 0) {
            for (SceneTransition running : (ArrayList<SceneTransition>) arrayList) {
                running.z(viewGroup);
            }
        }
        if (transition != null) {
            transition.i(viewGroup, true);
        }
        if (viewGroup.getTag(R.id.transition_current_scene) != null) {
            SceneExits.f();
        }
    }
}
