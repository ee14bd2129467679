package unnamed;

import java.util.ArrayList;

/** A parsed reading-position path: the steps from the root and the character offset in the last (text) step. */
public final class NodePath {
    public final int offset;
    /**
     * The child indices from the root; offset counts characters within the last step.
     */
    public final ArrayList indices;

    public NodePath(int offset, ArrayList indices) {
        this.offset = offset;
        this.indices = indices;
    }
}
