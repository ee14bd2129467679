package unnamed;

/**
 * Stand-in written from SceneTransitions: leaves the current scene of a root that has one
 * (Scene.exit); the scene's exit action is whatever was last set here.
 */
public final class SceneExits {
    public static Runnable exitAction;

    private SceneExits() {
    }

    public static void f() {
        // Read once into a local, so a change to exitAction between the null check and run cannot
        // take effect mid-call.
        Runnable action = exitAction;
        if (action != null) {
            action.run();
        }
    }
}
