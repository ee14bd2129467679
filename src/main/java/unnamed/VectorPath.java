package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

/** compose-ui's PathBuilder under the name the icon builders use (with the mask of its defaults form); {@code nodes} is the path so far. */
public final class VectorPath {
    public final PathBuilder builder = new PathBuilder();
    public final List nodes = builder.getNodes();

    public VectorPath(int defaults, boolean unused) {
    }

    public void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public void lineToRelative(float dx, float dy) {
        // Offset from the current point, e.g. from (2, 3) by (1, 1) ends at (3, 4).
        builder.lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
    }

    public void verticalLineTo(float y) {
        builder.verticalLineTo(y);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * Closes the current subpath back to its starting point.
     */
    public void close() {
        builder.close();
    }
}
