package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** The close of an icon path (compose-ui's PathNode.Close). */
public final class CloseSegment implements PathSegment {
    public static final CloseSegment instance = new CloseSegment();

    /** The same instance under the name PathBuilder reads. */
    public static final CloseSegment INSTANCE = instance;
    /** The same instance under the name ComposableLambdaSwitch reads. */
    public static final CloseSegment node = instance;

    /**
     * Private, so instance, INSTANCE and node are always one object.
     */
    private CloseSegment() {
    }

    @Override
    public PathNode toPathNode() {
        // Close carries no data, so one shared PathNode.Close serves every path.
        return PathNode.Close.INSTANCE;
    }
}
