package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

/** Compose's Path() (a new empty Android path) under the name BoundsHolder calls. */
public final class DisposableFactory {
    private DisposableFactory() {
    }

    public static Disposable create() {
        // Each call makes a new empty path, and no path is shared between holders.
        return new Disposable(AndroidPath_androidKt.Path());
    }
}
