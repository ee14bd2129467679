package unnamed;

/**
 * The window's size classes, in no file: written from its callers (MainActivityComposable builds
 * it, the route table hands it to the screens; BookDetailsContentLambda reads it as vw7 with a the
 * width class and b the height class: 0 compact, 1 medium, 2 expanded).
 */
public final class WindowSizeInfo {
    public final int a;
    public final int b;

    /**
     * Stored without checks; a value outside 0 to 2 passes through as given.
     */
    public WindowSizeInfo(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
