package unnamed;

import androidx.compose.ui.graphics.Path;

/**
 * A Compose Path under the name BoundsHolder holds (the path of a rounded outline whose corners
 * differ); bind adds the rounded rectangle to it
 * (counter-clockwise, the library's default direction).
 */
public final class Disposable {
    public final Path path;

    public Disposable(final Path path) {
        this.path = path;
    }

    public static void bind(final Disposable disposable, final BoundsKey key) {
        // Each bind adds another rounded rectangle without resetting the path, so repeated binds
        // stack outlines.
        disposable.path.addRoundRect(key.roundRect, Path.Direction.CounterClockwise);
    }
}
