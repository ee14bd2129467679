package unnamed;

import android.view.ViewGroup;

/**
 * Stand-in for androidx.transition's Transition (not served here), written from SceneTransitions,
 * a copy of its TransitionManager that calls two members under shrunk names: z pauses a running
 * transition, i captures the start or end values of a scene root.
 */
public class SceneTransition {
    public boolean paused;
    public ViewGroup capturedRoot;
    public boolean capturedStart;

    /** Pauses the transition (Transition.pause). */
    public void z(ViewGroup sceneRoot) {
        // sceneRoot is not used; only the paused flag changes.
        this.paused = true;
    }

    /** Captures the scene root's values, the start values when start is true (Transition.captureValues). */
    public void i(ViewGroup sceneRoot, boolean start) {
        // Only the last capture is kept; each call overwrites the previous root and flag.
        this.capturedRoot = sceneRoot;
        this.capturedStart = start;
    }
}
