package unnamed;

/** Stand-in for androidx.transition's Fade, written from SceneTransitions: mode 1 fades in, 2 fades out. */
public final class Fade extends SceneTransition {
    /**
     * Not checked: any value other than 1 or 2 is stored as given.
     */
    public final int mode;

    public Fade(int mode) {
        this.mode = mode;
    }
}
