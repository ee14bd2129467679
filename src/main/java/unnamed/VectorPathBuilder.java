package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

/**
 * compose-ui's PathBuilder (androidx.compose.ui.graphics.vector) as ReadAloudUi's icon draws with
 * it (the build's PathBuilder is WorkManager's): the steps hand on to compose's builder, and nodes
 * is its list of path nodes.
 */
public final class VectorPathBuilder {
    private final PathBuilder builder = new PathBuilder();
    public final List nodes = builder.getNodes();

    /** The arguments are the compiled default-argument mask of compose's constructor (no options). */
    public VectorPathBuilder(int defaults, boolean unused) {
    }

    public VectorPathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public VectorPathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public VectorPathBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public VectorPathBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public VectorPathBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public VectorPathBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public VectorPathBuilder close() {
        builder.close();
        return this;
    }
}
