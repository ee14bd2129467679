package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** One step of an icon's path as the icon builders list it; {@code toPathNode} is compose-ui's PathNode for it. */
public interface PathSegment {
    /**
     * Implementations here build a new compose PathNode on each call.
     */
    PathNode toPathNode();
}
